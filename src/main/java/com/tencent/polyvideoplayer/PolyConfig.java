/*
 * Three public string constants, iv, aesKey and config, holding fixed configuration values.
 */
package com.tencent.polyvideoplayer;

public class PolyConfig {
    public static final String iv = "YOUR_AES_IV";
    public static final String aesKey = "YOUR_AES_KEY";
    public static final String config = "Dh92UHZLNff3zf9kg7p8fHBKkrDDtCE/weZrRmJGl796lh6Jm1QmEnN+TZGvoWwkJqTRp49eBl5cTIQUkLUkKN6PoQm/UH0Vs5Hga5Z3F+1l3q2g7kfEJGi/SJwAepwgSCDN3UJwD6p//Um+h4aQJw==";
}
