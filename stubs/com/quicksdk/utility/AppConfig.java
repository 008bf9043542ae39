/* Stand-in for the host program that loads this plug-in (it cannot be had here). */
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The channel's settings, read once from channel_config.properties on the class path. */
public class AppConfig {

    private static AppConfig instance;
    private final Properties config = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("channel_config.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("channel_config.properties cannot be read", e);
        }
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** The value of key, or null where the settings have none. */
    public String getConfigValue(String key) {
        return config.getProperty(key);
    }

    public String getChannelType() {
        return getConfigValue("channel_type");
    }

    public String getProductCode() {
        return getConfigValue("product_code");
    }
}
