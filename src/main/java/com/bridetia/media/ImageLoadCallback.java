package com.bridetia.media;

/**
 * Shows downloaded bytes in its ImageWidget; failures leave the image unchanged.
 */
final class ImageLoadCallback implements DownloadListener {
    private ImageWidget image;

    ImageLoadCallback(ImageWidget image) {
        this.image = image;
    }

    @Override
    public final void onImageLoaded(String url, byte[] imageBytes) {
        image.setImageBytes(imageBytes);
    }

    @Override
    public final void onFailure(String error) {
    }
}
