package com.prinolix;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hsh.Java.gn.JSON.rg_n20037;
import hsh.Java.jb.rg_n14352;
import hsh.Java.jb.rg_n17095;
import hsh.Java.jb.rg_n17483;
import hsh.Java.jb.rg_n18512;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.rg_n;
import hsh.anzh.jb.rg_n12254;
import hsh.anzh.jb.rg_n3877;
import hsh.anzh.jb.rg_n3963;
import hsh.anzh.jb.rg_n4566;
import hsh.anzh.jb.rg_n4567;
import hsh.anzh.jb.rg_n4849;
import hsh.anzh.jb.rg_n5070;
import hsh.anzh.jb.rg_n5282;
import hsh.anzh.jb.rg_n5322;
import hsh.anzh.jb.rg_n8649;
import hsh.anzh.jb.rg_n8710;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Detail screen for one video. It shows title, remarks, description and poster, and lays out one
 * button per episode. Choosing an episode starts VideoPlayActivity.
 */
public class VideoDetailActivity
        extends rg_n12254 {
    // Layout widgets
    protected rg_n3963 rootContainer;
    protected rg_n3963 backgroundLayout;
    protected rg_n3963 posterFrame;
    protected rg_n3877 posterImage;
    protected rg_n3963 posterBox;
    protected rg_n3963 titleRow;
    protected rg_n4849 titleLabel;
    protected rg_n4849 titleText;
    protected rg_n3963 remarksRow;
    protected rg_n4849 remarksLabel;
    protected rg_n4849 remarksText;
    protected rg_n3963 contentRow;
    protected rg_n4849 contentLabel;
    protected rg_n4567 contentScroll;
    protected rg_n4849 contentText;
    protected rg_n3963 tabRow;
    protected rg_n5070 tabButton1;
    protected rg_n5070 tabButton2;
    protected rg_n5070 tabButton3;
    protected rg_n5070 tabButton4;
    protected rg_n4849 sectionTitle;
    protected rg_n4567 episodeScroll;
    protected rg_n3963 episodeContainer;

    // Request codes
    protected static final int REQUEST_DETAIL = 1005;
    protected static final int REQUEST_EPISODE = 1006;
    protected static final int REQUEST_POSTER = 1007;

    // Services
    protected rg_n8710 httpRequester;
    protected rg_n8649 bitmapCache;

    // State
    protected JSONObject detailJson;
    protected String pendingUrl;
    protected int backgroundRes;
    protected int buttonNormalRes;
    protected int buttonSelectedRes;
    protected ArrayList<Object> buttonList;
    protected ArrayList<Object> itemList;
    protected rg_n5282 dialogHolder;
    protected rg_n5322 menuHolder;

    public VideoDetailActivity() {
        httpRequester = new rg_n8710();
        bitmapCache = new rg_n8649();
        backgroundRes = R.drawable.background;
        buttonNormalRes = R.drawable.background_button_0;
        buttonSelectedRes = R.drawable.background_button_1;
        buttonList = new ArrayList<>();
        itemList = new ArrayList<>();
        // The response handler is registered in the constructor, before any request is sent from
        // rg_n12188. A reply therefore always has a listener.
        httpRequester.rl_n8710_n8800(
                new rg_n8710.re_n8800() {
                    @Override
                    public int dispatch(rg_n8710
                                                sender,
                                        int requestNumber,
                                        byte[] data, String message,
                                        String sourceMessage,
                                        int requestCode) {
                        return handleDetailResponse(sender,
                                requestNumber, data, message, sourceMessage, requestCode);
                    }
                }, 0);
    }

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootContainer;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        boolean initialized;

        boolean base = super.onInitAndroidActivity();
        // If base initialisation fails, no layout is set and no widget fields are assigned. The
        // method reports false.
        if (!base) {
            initialized = false;
        } else {
            int layoutId = R.layout.rg_n20484;
            // The layout must be inflated before any findViewById call below. Otherwise the
            // lookups would return null and the wrappers would hold nothing.
            setContentView(layoutId);

            rootContainer = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20484));
            rootContainer.onInitControlContent(this, null);

            backgroundLayout = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20485));
            backgroundLayout.onInitControlContent(this, null);
            backgroundLayout.rg_n3285(R.drawable.background);

            posterFrame = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20486));
            posterFrame.onInitControlContent(this, null);

            posterImage = new rg_n3877(this,
                    (ImageView) findViewById(R.id.rg_n20487));
            posterImage.onInitControlContent(this, null);
            posterImage.rg_n3904(0);

            posterBox = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20488));
            posterBox.onInitControlContent(this, null);

            titleRow = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20489));
            titleRow.onInitControlContent(this, null);

            titleLabel = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20490));
            titleLabel.onInitControlContent(this, null);

            titleText = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20491));
            titleText.onInitControlContent(this, null);

            remarksRow = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20492));
            remarksRow.onInitControlContent(this, null);

            remarksLabel = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20493));
            remarksLabel.onInitControlContent(this, null);

            remarksText = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20494));
            remarksText.onInitControlContent(this, null);

            contentRow = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20495));
            contentRow.onInitControlContent(this, null);

            contentLabel = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20496));
            contentLabel.onInitControlContent(this, null);

            contentScroll = new rg_n4567(this,
                    (rg_n4566)
                            findViewById(R.id.rg_n20497));
            contentScroll.onInitControlContent(this, null);
            contentScroll.rg_n3256(0);

            contentText = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20498));
            contentText.onInitControlContent(this, null);

            tabRow = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20499));
            tabRow.onInitControlContent(this, null);

            tabButton1 = new rg_n5070(this,
                    (Button) findViewById(R.id.rg_n20500));
            tabButton1.onInitControlContent(this, null);
            tabButton1.rg_n3285(R.drawable.background_button_0);
            tabButton1.rg_n3074(true);
            tabButton1.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int viewId,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            viewId, hasFocus);
                        }
                    }, 0);
            tabButton1.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton2 = new rg_n5070(this,
                    (Button) findViewById(R.id.rg_n20501));
            tabButton2.onInitControlContent(this, null);
            tabButton2.rg_n3285(R.drawable.background_button_0);
            tabButton2.rg_n3074(true);
            tabButton2.rg_n3092(8);
            tabButton2.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int viewId,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            viewId, hasFocus);
                        }
                    }, 0);
            tabButton2.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton3 = new rg_n5070(this,
                    (Button) findViewById(R.id.rg_n20502));
            tabButton3.onInitControlContent(this, null);
            tabButton3.rg_n3285(R.drawable.background_button_0);
            tabButton3.rg_n3074(true);
            tabButton3.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int viewId,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            viewId, hasFocus);
                        }
                    }, 0);
            tabButton3.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton4 = new rg_n5070(this,
                    (Button) findViewById(R.id.rg_n20503));
            tabButton4.onInitControlContent(this, null);
            tabButton4.rg_n3285(R.drawable.background_button_0);
            tabButton4.rg_n3074(true);
            tabButton4.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int viewId,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            viewId, hasFocus);
                        }
                    }, 0);
            tabButton4.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestCode);
                        }
                    }, 0);

            sectionTitle = new rg_n4849(this,
                    (TextView) findViewById(R.id.rg_n20504));
            sectionTitle.onInitControlContent(this, null);

            episodeScroll = new rg_n4567(this,
                    (rg_n4566)
                            findViewById(R.id.rg_n20505));
            episodeScroll.onInitControlContent(this, null);
            episodeScroll.rg_n3256(0);

            episodeContainer = new rg_n3963(this,
                    (LinearLayout) findViewById(R.id.rg_n20506));
            episodeContainer.onInitControlContent(this, null);

            initialized = true;
        }
        return initialized;
    }

    @Override
    public void rg_n12188(Intent intent, Object[] args, int operation) {
        super.rg_n12188(intent, args, operation);

        // All sizes go through DensityUtil, so the layout keeps its proportions across screen
        // densities. The three text rows share one height and one text size.
        int contentHeight = DensityUtil.dp(315.0);
        posterFrame.rg_n3335(contentHeight);

        int spacing = DensityUtil.dp(200.0);
        int rowHeight = DensityUtil.dp(304.0);
        posterImage.rg_n3338(spacing, rowHeight);

        int buttonSize = DensityUtil.dp(304.0);
        posterBox.rg_n3335(buttonSize);

        int dividerSize = DensityUtil.dp(30.0);
        titleRow.rg_n3335(dividerSize);
        remarksRow.rg_n3335(dividerSize);
        contentRow.rg_n3335(dividerSize);

        int tabRowHeight = DensityUtil.dp(50.0);
        tabRow.rg_n3335(tabRowHeight);

        double titleTextSize = 15.0;
        int titleTextSpInt = DensityUtil.sp(titleTextSize);
        titleText.rg_n4919(titleTextSpInt);
        remarksText.rg_n4919(titleTextSpInt);
        contentText.rg_n4919(titleTextSpInt);

        double sectionTextSize = 18.0;
        int sectionTextSpInt = DensityUtil.sp(sectionTextSize);
        sectionTitle.rg_n4919(sectionTextSpInt);

        double buttonTextSize = 15.0;
        int buttonTextSpInt = DensityUtil.sp(buttonTextSize);
        tabButton1.rg_n4919(buttonTextSpInt);
        tabButton2.rg_n4919(buttonTextSpInt);
        tabButton3.rg_n4919(buttonTextSpInt);
        tabButton4.rg_n4919(buttonTextSpInt);

        // Request the video's details by its id
        String detailUrl = "https://collect.wolongzyw.com/api.php/provide/vod/?ac=detail&ids=" + PlaybackState.previousTitle;
        // The request is sent only after the widgets are wrapped and sized. The response handler
        // can therefore write into them directly.
        httpRequester.rg_n8767(detailUrl, 0, null, null, null, true, null, 0, 3000, REQUEST_DETAIL);
    }

    @Override
    public void rg_n12196() {
        super.rg_n12196();
    }

    @Override
    public void rg_n12197() {
        super.rg_n12197();
    }

    @Override
    public void rg_n12198() {
        super.rg_n12198();
    }

    /**
     * The flag passed here is true before the base handling runs.
     */
    @Override
    public void rg_n12201() {
        boolean returnFlag = true;
        AndComActivity.rg_n2420(this, returnFlag);
        super.rg_n12201();
    }

    /**
     * Both helper calls run before the base method, whose result is returned unchanged.
     */
    @Override
    public boolean rg_n12239() {
        boolean processed;

        AndComActivity.rg_n2368(this);

        int flags = 5;
        AndComActivity.rg_n2445(this, flags);

        processed = super.rg_n12239();
        return processed;
    }

    /**
     * Fills the screen from the detail reply. It also rebuilds the shared episode lists that the
     * play screen uses. It always returns 0.
     */
    protected int handleDetailResponse(rg_n8710 sender,
                                       int responseCode, byte[] responseData,
                                       String message, String requestUrl,
                                       int requestCode) {
        // Only responses from this activity's own requester with code 1005, the value of
        // REQUEST_DETAIL, are handled. Anything else returns 0 untouched.
        if (sender == httpRequester && requestCode == 1005) {
            String responseText = rg_n17095.rg_n17116(responseData);
            detailJson = rg_n20037.rg_n20042(responseText);

            // Every field is taken from the first entry of "list". A missing field reads as "", so
            // the view shows empty text rather than failing.
            if (detailJson != null && detailJson.optJSONArray("list") != null
                    && detailJson.optJSONArray("list").optJSONObject(0) != null) {
                // Populate title
                String name = String.valueOf(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_name", ""));
                titleText.rg_n4869(name);

                // Populate remarks
                String remarksValue = String.valueOf(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_remarks", ""));
                remarksText.rg_n4869(remarksValue);

                // Populate content with HTML stripping
                String content = String.valueOf(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_content", ""));
                contentText.rg_n4869(content);
                // The text is read back from the view and cleaned in two passes. The first removes
                // every tag non-greedily across line breaks, so "<p>Hi</p>" becomes "Hi". The
                // second removes lowercase named entities such as "&nbsp;". Numeric entities like
                // "&#39;" are left in place.
                String cleanedContent = rg_n17095.rg_n17223(
                        String.valueOf(contentText.GetTextView().getText()), "<[\\s\\S]*?>", "",false);
                contentText.rg_n4869(cleanedContent);
                String cleanedContent2 = rg_n17095.rg_n17223(
                        String.valueOf(contentText.GetTextView().getText()), "&[a-z]+;", "",false);
                contentText.rg_n4869(cleanedContent2);

                // Load poster
                String imageUrl = String.valueOf(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_pic", ""));
                if (!rg_n17095.rg_n17114(imageUrl)) {
                    rg_n17483 getter = new rg_n17483();
                    getter.rg_n17484(imageUrl, null);
                    // The poster listener is registered with REQUEST_POSTER, the one code
                    // onPosterLoaded accepts.
                    getter.rl_n17483_n17487(
                            new rg_n17483.re_n17487() {
                                @Override
                                public int dispatch(rg_n17483
                                                            sender,
                                                    int requestNumber,
                                                    Object data, Object extra) {
                                    return onPosterLoaded
                                            (sender,
                                                    requestNumber, data, extra);
                                }
                            }, REQUEST_POSTER);
                }

                // Parse episode URL list
                String vodPlayUrl = String.valueOf(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_play_url", ""));
                // vod_play_url holds episodes separated by "#", each as name and address joined by
                // "$". For example, "E1$u1#E2$u2" splits into "E1$u1" and "E2$u2".
                String[] episodes = StringSplitter.split(vodPlayUrl, "#", 0);

                // Clear previous data
                rg_n18512.rg_n18522(PlaybackState.episodeNames);
                rg_n18512.rg_n18522(PlaybackState.episodeUrls);

                // Each entry is split on "$" (escaped as "\\$"). Part 0 is the episode name and
                // part 1 is its address, so "E1$u1" adds "E1" to episodeNames and "u1" to
                // episodeUrls. Both lists are appended in the same step, so index i in each refers
                // to the same episode. An entry without "$" is skipped.
                for (int j = 0; j < episodes.length; j++) {
                    String[] parts = StringSplitter.split(episodes[j], "\\$", 0);
                    if (parts.length < 2) continue;
                    String epName = parts[0];
                    String epUrl = parts[1];
                    rg_n18512.rg_n18516(PlaybackState.episodeNames, epName);
                    rg_n18512.rg_n18516(PlaybackState.episodeUrls, epUrl);
                    addEpisodeButton(episodeContainer, epName, epUrl, REQUEST_EPISODE);
                }
            } else {
                // A response that is not a JSON object with a first entry in "list" only shows an
                // error message. The title, text and episode lists keep their previous contents.
                rg_n.rg_n35("错误：json对象为空!", false);
            }
        }
        return 0;
    }

    /**
     * Adds one episode button to the container, which holds rows of buttons. A new row is started
     * when the last row is full. The button carries text as its label and hint as its address.
     */
    public void addEpisodeButton(rg_n3963 container,
                                  String text, String hint, int requestCode) {
        rg_n5070 newButton;
        rg_n3963 newRow;
        rg_n3963 rowContainer;
        // With a measured width of 1080 and dp(120) giving 360, three buttons fit per row. If the
        // container has not been measured yet, the width is 0. Then every button fails the row
        // check below and gets a row of its own.
        int containerWidth = container.GetView().getMeasuredWidth();
        int buttonDpWidth = DensityUtil.dp(120);
        // Number of buttons that fit into one row
        int buttonWidth = containerWidth / buttonDpWidth;
        // A row is created when the container is empty so that lastRowIndex below is never
        // negative.
        if (container.GetViewGroup().getChildCount() == 0) {
            newRow = rg_n3963.sNewInstance(this, null);
            container.rg_n3550(newRow, null);
            newRow.rg_n3965(0);
            newRow.rg_n3338(-2, DensityUtil.dp(40));
        }
        int lastRowIndex = container.GetViewGroup().getChildCount() - 1;
        rowContainer = (rg_n3963)
                AndroidView.sSafeGetVolView(
                        container.GetViewGroup().getChildAt(lastRowIndex));
        int lastRowSize = rowContainer.GetViewGroup().getChildCount();
        // A button joins the last row only while that row has room. Otherwise the else branch
        // opens a new row and puts the button there, so buttons fill rows left to right in call
        // order.
        if (lastRowSize < buttonWidth) {
            newButton = rg_n5070.sNewInstance(this, null);
            rowContainer.rg_n3550(newButton, null);
            // The button text holds the episode name and the hint holds its address. onButtonClick
            // reads both back from the button, so they must stay in these two slots.
            newButton.rg_n4869(text);
            newButton.rg_n4937(hint);
            newButton.rg_n3285(buttonNormalRes);
            newButton.rg_n3325(5, -1, -1, 5);
            // Focus and click listeners are registered with requestCode. Episode buttons use
            // REQUEST_EPISODE, which is the only code onButtonClick acts on.
            newButton.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            requestNumber, hasFocus);
                        }
                    }, requestCode);
            newButton.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestNumber);
                        }
                    }, requestCode);
            newButton.rg_n3074(true);
            newButton.rg_n3338(DensityUtil.dp(120), -2);
            rowContainer.rg_n3338(-2, DensityUtil.dp(40));
        } else {
            // The new row is appended after all existing rows and becomes the last row for the
            // next call.
            newRow = rg_n3963.sNewInstance(this, null);
            container.rg_n3550(newRow, null);
            newRow.rg_n3965(0);
            newButton = rg_n5070.sNewInstance(this, null);
            newRow.rg_n3550(newButton, null);
            newButton.rg_n4869(text);
            newButton.rg_n4937(hint);
            newButton.rg_n3285(buttonNormalRes);
            newButton.rg_n3325(5, -1, -1, 5);
            newButton.rl_AndroidView_n3051(
                    new AndroidView.re_n3051() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((rg_n5070) sender,
                                            requestNumber, hasFocus);
                        }
                    }, requestCode);
            newButton.rl_AndroidView_n3043(
                    new AndroidView.re_n3043() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber) {
                            return onButtonClick
                                    ((rg_n5070)
                                            sender, requestNumber);
                        }
                    }, requestCode);
            newButton.rg_n3074(true);
            newButton.rg_n3338(DensityUtil.dp(120), -2);
            newRow.rg_n3338(-2, DensityUtil.dp(40));
        }
    }

    protected int onButtonFocusChange(rg_n5070 button,
                                              int requestCode, boolean hasFocus) {
        // A focused button switches to the selected background and a different text color. Losing
        // focus restores the normal background and color, so exactly the focused button looks
        // selected.
        if (hasFocus) {
            button.rg_n3285(buttonSelectedRes);
            button.rg_n4925(-12303292);
        } else {
            button.rg_n3285(buttonNormalRes);
            button.rg_n4925(-1);
        }
        return 0;
    }

    protected int onButtonClick(rg_n5070 button, int requestCode) {
        // Only episode buttons lead to playback. The four tab buttons register with 0, so their
        // clicks fall through and return 0.
        if (requestCode == REQUEST_EPISODE) {
            // The playback fields are set before the play screen is started, so they hold the
            // chosen episode when it opens.
            PlaybackState.currentSeries = PlaybackState.baseTitle;
            PlaybackState.currentEpisode = String.valueOf(button.GetTextView().getText());
            PlaybackState.currentUrl = String.valueOf(button.GetTextView().getHint());
            AndComActivity.sStartNewActivity(this, VideoPlayActivity.class, null, 0, 0);
            AndComActivity.rg_n2445(this, 5);
        }
        return 0;
    }

    /**
     * Converts the downloaded data to bytes and shows it as the poster image.
     */
    protected int onPosterLoaded(rg_n17483 sender,
                                         int requestNumber, Object data, Object extra) {
        // Results tagged with any other code are ignored, so the poster image is only replaced by
        // the poster request.
        if (requestNumber == REQUEST_POSTER) {
            byte[] bytes = rg_n14352.rg_n14411(data);
            posterImage.rg_n3920(rg_n8710.rg_n8717(bytes));
        }
        return 0;
    }
}
