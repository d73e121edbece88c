/*
 * Holds the two callbacks DownloadHandler reads when a download result arrives; either may stay
 * null.
 */
package com.bridetia.media;

public final class UpdateHolder extends Component {
    public UpdateCallback updateCallback;
    public TextCallback textCallback;
}
