package com.edu.lkk.login.model;

/**
 * An image code: the picture as base64 and the id to send back with the typed code.
 */
public class ImageCodeModel {
    private String base64Image;
    private String uniqueId;

    public String getBase64Image() {
        return base64Image;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
