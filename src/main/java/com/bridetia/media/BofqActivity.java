/*
 * Hosts the video player page: a 175 by 190 black root with a player view that fills a vertical
 * layout, and an error dialog under it. setupViews sets the player's buffering and loading texts.
 * It then reads two saved flags, one that turns on a long-press feedback and one that picks the
 * decoder. setupData hands every player event, the destroy hook and the dialog callback to handler
 * objects built around this activity. onPlayError fills in the dialog and shows it.
 */
package com.bridetia.media;

import android.os.Bundle;

public class BofqActivity extends BaseActivity {
    private static BofqActivity instance;

    public BofqActivity() {
        instance = this;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        playerView.player.setBufferingText("正在缓冲");
        playerView.player.setLoadingText("请稍候");
        playerView.player.addSpeed(0, null);
        playerView.player.addAspectRatio(0, null);
        playerView.player.setEventEnable(5);

        // The long-press flag defaults to true, so the feedback stays on unless false has been
        // saved.
        if(AppHelper.getBoolean("按住倍速", true)){
            playerView.player.setLongTouchFeedback(1, 25);
        }

        // Hardware decoding defaults to off. An unset or false flag passes 0; only a saved true
        // passes 1.
        if(!AppHelper.getBoolean("硬件解码", false)){
            playerView.setUsingMediaCodec(0);
        }else{
            playerView.setUsingMediaCodec(1);
        }
    }

    @Override
    public final void setupData() {
        instance.paramListener = new BofqParamListener(this);
        playerView.longTouchDownListener = new SpeedHoldListener(this);
        playerView.longTouchUpListener = new PlayerResetHandler(this);
        playerView.normalBackClickListener = new ExitHandler(this);
        instance.destroyListener = new DestroyHandler(this);
        playerView.fullKeyBackListener = new FullToggleHandler(this);
        playerView.fullBackListener = new NormalToggleHandler(this);
        playerView.completionListener = new PlaybackCompleteHandler(this);
        playerView.preparedListener = new PlayStateHandler(this);
        errorDialog.callback = new PlayErrorListener(this);
    }

    private LinearWidget contentLayout;
    public VideoPlayerView playerView;
    public DialogWidget errorDialog;

    @Override
    public final BaseWidget createPage() {
        AbsoluteWidget rootAbsoluteLayout = new AbsoluteWidget(this);
        rootAbsoluteLayout.setFillColor("#000000");
        rootAbsoluteLayout.setWidth(175);
        rootAbsoluteLayout.setHeight(190);

        contentLayout = new LinearWidget(this);
        rootAbsoluteLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(1);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        contentLayout.setHeight(-1);

        playerView = new VideoPlayerView(this);
        contentLayout.addChild(playerView);
        playerView.getView().setId(12);
        playerView.setWidth(-1);
        playerView.setHeight(-1);

        errorDialog = new DialogWidget(this);
        contentLayout.addChild(errorDialog);
        errorDialog.getView().setId(11);
        errorDialog.setWidth(-2);
        errorDialog.setHeight(-2);

        return rootAbsoluteLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Public, and never assigned anywhere in this class.
     */
    public String videoPath;

    /**
     * Reuses the single errorDialog built in createPage and overwrites its title, message and
     * button on each call. Calling this before createPage therefore fails on a null dialog.
     */
    public final void onPlayError() {
        errorDialog.setTitle("播放失败");
        errorDialog.setMessage("请检查文件是否完整，在线视频请检查网络是否正常连接。如需帮助，请前往Lumora社区。");
        errorDialog.setPositiveButton("好");
        errorDialog.show();
    }
}
