// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.constant;

/**
 * Timeouts in seconds, the envelope's success code and the keys of the recipe server's protocol.
 */
public class ApiConstant {
    public static final long connectTimeout = 15;
    public static final long readTimeout = 20;
    public static final long writeTimeout = 20;
    public static final int SUCCESS_CODE = 0;
    /** Triple-DES key of the response bodies: 24 bytes. */
    public static final String DES3_KEY = "recipe-server-des3-key24";
    /** AES key of encrypted request bodies: 16 bytes. */
    public static final String AES_KEY = "recipe-aes-key16";
}
