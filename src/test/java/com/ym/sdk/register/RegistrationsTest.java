/*
 * Checks that each of the eight registrations gives a non-empty JSON object whose keys and values
 * all look like fully qualified class names.
 */
package com.ym.sdk.register;

import static org.junit.Assert.assertTrue;

import com.ym.sdk.router.IRegisterRouter;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Iterator;
import java.util.List;

public class RegistrationsTest {
    /**
     * One or more package segments, each starting with a lowercase letter and ending in a dot,
     * then a simple name that starts with a capital; "com.a.B" matches, while "B" and "com.a.b" do
     * not.
     */
    private static final String CLASS_NAME = "([a-z]\\w*\\.)+[A-Z]\\w*";

    @Test
    public void pluginClassesAreJsonMapsOfClassNames() throws Exception {
        for (IRegisterRouter register : List.of(new SDKRegister2113af5b2(), new SDKRegister2bd1e19bd(),
                new SDKRegister7bada19f6(), new SDKRegister83deb98b7(), new SDKRegister9e1dd7393(),
                new SDKRegistera82ccdcad(), new SDKRegisteraaedf2330(), new SDKRegistere5f2a93ee())) {
            JSONObject plugins = new JSONObject(register.getPluginClass());
            // The registration's name serves as the failure message, so a failure shows which
            // registration broke.
            assertTrue(register.getName(), plugins.length() > 0);
            for (Iterator<String> keys = plugins.keys(); keys.hasNext(); ) {
                String key = keys.next();
                assertTrue(key, key.matches(CLASS_NAME));
                assertTrue(key, plugins.getString(key).matches(CLASS_NAME));
            }
        }
    }
}
