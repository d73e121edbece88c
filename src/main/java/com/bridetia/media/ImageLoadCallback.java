/*
 * Passes downloaded bytes to ImageWidget.setImageBytes, ignoring the URL; onResult leaves the
 * image unchanged.
 */
package com.bridetia.media;

final class ImageLoadCallback implements DownloadListener {
    private ImageWidget image;

    ImageLoadCallback(ImageWidget image) {
        this.image = image;
    }

    @Override
    public final void onBytes(String url, byte[] imageBytes) {
        image.setImageBytes(imageBytes);
    }

    @Override
    public final void onResult(String error) {
    }
}
