/*
 * Shows the detail page for one video: it wraps the layout's views, sends a detail request for
 * PlaybackState.videoId, and fills the title, remarks, description and poster from the first entry
 * of the reply's "list" array. The reply's play string is split into episode names and addresses.
 * These go into the shared PlaybackState lists and into a grid of focusable buttons that
 * addEpisodeButton builds row by row. onInitAndroidActivity must succeed first, because onLoadData
 * and the response handler write into the widgets it creates without null checks. Request codes
 * route the detail reply, the poster download and episode clicks to their handlers, and clicking
 * an episode stores its name and address before opening VideoPlayActivity.
 */
package com.prinolix;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import hsh.Java.gn.JSON.JsonParser;
import hsh.Java.jb.Converter;
import hsh.Java.jb.Downloader;
import hsh.Java.jb.ListUtil;
import hsh.Java.jb.StringUtil;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.BaseActivity;
import hsh.anzh.jb.BitmapCache;
import hsh.anzh.jb.ContainerView;
import hsh.anzh.jb.EpisodeButton;
import hsh.anzh.jb.HttpRequester;
import hsh.anzh.jb.ImageControl;
import hsh.anzh.jb.Notifier;
import hsh.anzh.jb.ScrollControl;
import hsh.anzh.jb.TextLabel;
import hsh.anzh.jb.rg_n5282;
import hsh.anzh.jb.rg_n5322;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Every widget field below stays null until onInitAndroidActivity returns true. The methods after
 * it dereference those fields directly.
 */
public class VideoDetailActivity
        extends BaseActivity {
    // Layout widgets
    protected ContainerView rootContainer;
    protected ContainerView backgroundLayout;
    protected ContainerView posterFrame;
    protected ImageControl posterImage;
    protected ContainerView posterBox;
    protected ContainerView titleRow;
    protected TextLabel titleLabel;
    protected TextLabel titleText;
    protected ContainerView remarksRow;
    protected TextLabel remarksLabel;
    protected TextLabel remarksText;
    protected ContainerView contentRow;
    protected TextLabel contentLabel;
    protected ScrollControl contentScroll;
    protected TextLabel contentText;
    protected ContainerView tabRow;
    /**
     * The four tab buttons register their listeners with tag 0. onButtonClick therefore ignores
     * their clicks, and only the focus styling in onButtonFocusChange affects them.
     */
    protected EpisodeButton tabButton1;
    protected EpisodeButton tabButton2;
    protected EpisodeButton tabButton3;
    protected EpisodeButton tabButton4;
    protected TextLabel sectionTitle;
    protected ScrollControl episodeScroll;
    /**
     * Holds one horizontal row per line of episode buttons. addEpisodeButton always appends to its
     * last child row.
     */
    protected ContainerView episodeContainer;

    // Request codes
    protected static final int REQUEST_DETAIL = 1005;
    /**
     * Passed as the listener tag of every episode button. onButtonClick acts only when it sees
     * this tag.
     */
    protected static final int REQUEST_EPISODE = 1006;
    /**
     * Tag given with the poster download listener and checked again in onPosterLoaded.
     */
    protected static final int REQUEST_POSTER = 1007;

    // Services
    protected HttpRequester httpRequester;
    protected BitmapCache bitmapCache;

    // State
    protected JSONObject detailJson;
    protected String pendingUrl;
    protected int backgroundRes;
    /**
     * Drawable for a button without focus. onButtonFocusChange swaps between this and
     * buttonSelectedRes, and new episode buttons start with it.
     */
    protected int buttonNormalRes;
    protected int buttonSelectedRes;
    protected ArrayList<Object> buttonList;
    protected ArrayList<Object> itemList;
    protected rg_n5282 dialogHolder;
    protected rg_n5322 menuHolder;

    /**
     * Creates the services and picks the button drawables before any lifecycle hook runs. The
     * widget wrappers are created later in onInitAndroidActivity.
     */
    public VideoDetailActivity() {
        httpRequester = new HttpRequester();
        bitmapCache = new BitmapCache();
        backgroundRes = R.drawable.background;
        buttonNormalRes = R.drawable.background_button_0;
        buttonSelectedRes = R.drawable.background_button_1;
        buttonList = new ArrayList<>();
        itemList = new ArrayList<>();
        // The response handler is registered in the constructor, before any request is sent from
        // onLoadData. A reply therefore always has a listener.
        httpRequester.setOnResponseListener(
                new HttpRequester.ResponseListener() {
                    @Override
                    public int dispatch(HttpRequester
                                                sender,
                                        int customTag,
                                        byte[] data, String message,
                                        String rawMessage,
                                        int requestCode) {
                        // Every reply is forwarded unfiltered. handleDetailResponse checks the
                        // sender and request code itself.
                        return handleDetailResponse(sender,
                                customTag, data, message, rawMessage, requestCode);
                    }
                }, 0);
    }

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Null until onInitAndroidActivity has wrapped the root layout.
        return rootContainer;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        boolean initialized;

        // When the base initialisation fails, no view is wrapped and false is returned, so every
        // widget field stays null.
        if (!super.onInitAndroidActivity()) {
            initialized = false;
        } else {
            // The content view has to be set before the findViewById calls below, or each lookup
            // would find no view.
            setContentView(R.layout.rg_n20484);

            // Each view is handled in the same order: wrap the layout view, call
            // onInitControlContent on the wrapper, then apply that view's own settings.
            rootContainer = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20484));
            rootContainer.onInitControlContent(this, null);

            backgroundLayout = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20485));
            backgroundLayout.onInitControlContent(this, null);
            backgroundLayout.setBackgroundRes(R.drawable.background);

            posterFrame = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20486));
            posterFrame.onInitControlContent(this, null);

            posterImage = new ImageControl(this,
                    (ImageView) findViewById(R.id.rg_n20487));
            posterImage.onInitControlContent(this, null);
            posterImage.setScaleType(0);

            posterBox = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20488));
            posterBox.onInitControlContent(this, null);

            titleRow = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20489));
            titleRow.onInitControlContent(this, null);

            titleLabel = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20490));
            titleLabel.onInitControlContent(this, null);

            titleText = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20491));
            titleText.onInitControlContent(this, null);

            remarksRow = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20492));
            remarksRow.onInitControlContent(this, null);

            remarksLabel = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20493));
            remarksLabel.onInitControlContent(this, null);

            remarksText = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20494));
            remarksText.onInitControlContent(this, null);

            contentRow = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20495));
            contentRow.onInitControlContent(this, null);

            contentLabel = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20496));
            contentLabel.onInitControlContent(this, null);

            contentScroll = new ScrollControl(this,
                    (ScrollView)
                            findViewById(R.id.rg_n20497));
            contentScroll.onInitControlContent(this, null);
            contentScroll.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

            contentText = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20498));
            contentText.onInitControlContent(this, null);

            tabRow = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20499));
            tabRow.onInitControlContent(this, null);

            tabButton1 = new EpisodeButton(this,
                    (Button) findViewById(R.id.rg_n20500));
            tabButton1.onInitControlContent(this, null);
            tabButton1.setBackgroundRes(R.drawable.background_button_0);
            tabButton1.setFocusable(true);
            // The focus and click listeners route to the same handlers as the episode buttons.
            // Because the tag is 0, a click reaches onButtonClick but does nothing there.
            tabButton1.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestCode, hasFocus);
                        }
                    }, 0);
            tabButton1.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton2 = new EpisodeButton(this,
                    (Button) findViewById(R.id.rg_n20501));
            tabButton2.onInitControlContent(this, null);
            tabButton2.setBackgroundRes(R.drawable.background_button_0);
            tabButton2.setFocusable(true);
            // The second tab starts as GONE, so it takes no space in tabRow while the other three
            // tabs are laid out.
            tabButton2.setVisibility(View.GONE);
            tabButton2.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestCode, hasFocus);
                        }
                    }, 0);
            tabButton2.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton3 = new EpisodeButton(this,
                    (Button) findViewById(R.id.rg_n20502));
            tabButton3.onInitControlContent(this, null);
            tabButton3.setBackgroundRes(R.drawable.background_button_0);
            tabButton3.setFocusable(true);
            tabButton3.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestCode, hasFocus);
                        }
                    }, 0);
            tabButton3.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestCode);
                        }
                    }, 0);

            tabButton4 = new EpisodeButton(this,
                    (Button) findViewById(R.id.rg_n20503));
            tabButton4.onInitControlContent(this, null);
            tabButton4.setBackgroundRes(R.drawable.background_button_0);
            tabButton4.setFocusable(true);
            tabButton4.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestCode, hasFocus);
                        }
                    }, 0);
            tabButton4.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestCode) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestCode);
                        }
                    }, 0);

            sectionTitle = new TextLabel(this,
                    (TextView) findViewById(R.id.rg_n20504));
            sectionTitle.onInitControlContent(this, null);

            episodeScroll = new ScrollControl(this,
                    (ScrollView)
                            findViewById(R.id.rg_n20505));
            episodeScroll.onInitControlContent(this, null);
            episodeScroll.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

            episodeContainer = new ContainerView(this,
                    (LinearLayout) findViewById(R.id.rg_n20506));
            episodeContainer.onInitControlContent(this, null);

            initialized = true;
        }
        return initialized;
    }

    @Override
    public void onLoadData(Intent intent, Object[] args, int operation) {
        // Base data loading runs first. Everything after it relies on the widgets wrapped in
        // onInitAndroidActivity, so it fails if that step returned false.
        super.onLoadData(intent, args, operation);

        posterFrame.setHeight(DensityUtil.dp(315.0));

        posterImage.setSize(DensityUtil.dp(200.0), DensityUtil.dp(304.0));

        posterBox.setHeight(DensityUtil.dp(304.0));

        // The title, remarks and content rows share one height, and their three value labels share
        // one text size.
        int rowHeight = DensityUtil.dp(30.0);
        titleRow.setHeight(rowHeight);
        remarksRow.setHeight(rowHeight);
        contentRow.setHeight(rowHeight);

        tabRow.setHeight(DensityUtil.dp(50.0));

        int textSize = DensityUtil.sp(15.0);
        titleText.setTextSize(textSize);
        remarksText.setTextSize(textSize);
        contentText.setTextSize(textSize);

        sectionTitle.setTextSize(DensityUtil.sp(18.0));

        int buttonTextSize = DensityUtil.sp(15.0);
        tabButton1.setTextSize(buttonTextSize);
        tabButton2.setTextSize(buttonTextSize);
        tabButton3.setTextSize(buttonTextSize);
        tabButton4.setTextSize(buttonTextSize);

        // Request the video's details by its id.
        // The request is sent only after the widgets are wrapped and sized. The response handler
        // can therefore write into them directly.
        httpRequester.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=detail&ids=" + PlaybackState.videoId, 0, null, null, null, true, null, 0, 3000, REQUEST_DETAIL);
    }

    /**
     * The resume, pause and destroy hooks only delegate to the base class and add no behaviour of
     * their own.
     */
    @Override
    public void onResumeActivity() {
        super.onResumeActivity();
    }

    @Override
    public void onPauseActivity() {
        super.onPauseActivity();
    }

    @Override
    public void onDestroyActivity() {
        super.onDestroyActivity();
    }

    @Override
    public void onStopActivity() {
        // Full-screen mode is set on this activity before the base stop handling runs.
        AndComActivity.setFullScreen(this, true);
        super.onStopActivity();
    }

    @Override
    public boolean onBackKeyPressed() {
        // Back finishes the activity and sets result code 5, the same code onButtonClick sets
        // after opening the player. The base class's return value is then passed on.
        AndComActivity.finishActivity(this);
        AndComActivity.setResultCode(this, 5);
        return super.onBackKeyPressed();
    }

    /**
     * Handles the detail reply. It decodes the bytes as UTF-8 and parses them as a JSON object,
     * then fills the three text labels from list[0]. It starts the poster download and rebuilds
     * the episode lists and buttons. It returns 0 in every case.
     */
    protected int handleDetailResponse(HttpRequester sender,
                                       int customTag, byte[] responseData,
                                       String message, String rawMessage,
                                       int requestCode) {
        // Only responses from this activity's own requester with REQUEST_DETAIL are handled.
        // Anything else returns 0 untouched.
        if (sender == httpRequester && requestCode == REQUEST_DETAIL) {
            // detailJson is replaced by each matching reply, even one whose body yields no object.
            // The null check below covers that case.
            detailJson = JsonParser.parseObject(StringUtil.fromUtf8(responseData));

            // These three checks guard every later list[0] lookup in this branch. A missing
            // "list", an empty array or a non-object first entry all lead to the error toast.
            if (detailJson != null && detailJson.optJSONArray("list") != null
                    && detailJson.optJSONArray("list").optJSONObject(0) != null) {
                // Populate title
                titleText.setText(detailJson.optJSONArray("list").optJSONObject(0).optString("vod_name", ""));

                // Populate remarks
                remarksText.setText(detailJson.optJSONArray("list").optJSONObject(0).optString("vod_remarks", ""));

                // Populate content with HTML stripping
                contentText.setText(detailJson.optJSONArray("list").optJSONObject(0).optString("vod_content", ""));
                // The text is read back from the view and cleaned in two passes. The first removes
                // every tag non-greedily across line breaks, so "<p>Hi</p>" becomes "Hi". The
                // second removes lowercase named entities such as "&nbsp;". Numeric entities like
                // "&#39;" are left in place.
                contentText.setText(StringUtil.replaceAll(
                        String.valueOf(contentText.GetTextView().getText()), "<[\\s\\S]*?>", "", false));
                contentText.setText(StringUtil.replaceAll(
                        String.valueOf(contentText.GetTextView().getText()), "&[a-z]+;", "", false));

                // Load poster
                String imageUrl = detailJson.optJSONArray("list").optJSONObject(0).optString("vod_pic", "");
                if (!StringUtil.isEmpty(imageUrl)) {
                    // A new Downloader is made for each reply. Its listener is tagged
                    // REQUEST_POSTER so that onPosterLoaded accepts the result.
                    Downloader getter = new Downloader();
                    getter.download(imageUrl, null);
                    getter.setOnDownloadedListener(
                            new Downloader.DownloadListener() {
                                @Override
                                public int dispatch(Downloader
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
                // vod_play_url holds episodes separated by "#", each as name and address joined by
                // "$". For example, "E1$u1#E2$u2" splits into "E1$u1" and "E2$u2".
                String[] episodes = StringSplitter.split(
                        detailJson.optJSONArray("list").optJSONObject(0).optString("vod_play_url", ""), "#", 0);

                // Clear previous data
                ListUtil.clear(PlaybackState.episodeNames);
                // Both shared lists are emptied before the loop refills them. Their indexes then
                // line up with the entries of this reply only.
                ListUtil.clear(PlaybackState.episodeUrls);

                // Each entry is split on "$" (escaped as "\\$"). Part 0 is the episode name and
                // part 1 is its address, so "E1$u1" adds "E1" to episodeNames and "u1" to
                // episodeUrls. Both lists are appended in the same step, so index i in each refers
                // to the same episode. An entry without "$" is skipped.
                for (int j = 0; j < episodes.length; j++) {
                    String[] parts = StringSplitter.split(episodes[j], "\\$", 0);
                    // Only parts 0 and 1 are read. Any further parts of an entry are ignored.
                    if (parts.length < 2) continue;
                    String epName = parts[0];
                    String epUrl = parts[1];
                    ListUtil.add(PlaybackState.episodeNames, epName);
                    ListUtil.add(PlaybackState.episodeUrls, epUrl);
                    // The address is stored as the button's hint, and onButtonClick reads it back
                    // from there when the button is clicked.
                    addEpisodeButton(episodeContainer, epName, epUrl, REQUEST_EPISODE);
                }
            } else {
                // A response that is not a JSON object with a first entry in "list" only shows an
                // error message. The title, text and episode lists keep their previous contents.
                Notifier.showToast("错误：json对象为空!", false);
            }
        }
        // Every reply reports 0 to the requester, whether it matched the filter or not.
        return 0;
    }

    /**
     * Adds one episode button to container. It fills the last row until that row holds
     * buttonsPerRow buttons, then starts a new horizontal row. The button shows text as its label,
     * keeps hint as its stored address, and uses requestCode as the tag of both listeners, which
     * decides what onButtonClick does.
     */
    public void addEpisodeButton(ContainerView container,
                                  String text, String hint, int requestCode) {
        EpisodeButton newButton;
        ContainerView newRow;
        ContainerView rowContainer;
        // This is the container's last measured width, so the row capacity depends on the
        // container having been laid out before the call.
        int containerWidth = container.GetView().getMeasuredWidth();
        int buttonWidth = DensityUtil.dp(120);
        // Number of buttons that fit into one row
        int buttonsPerRow = containerWidth / buttonWidth;
        // An empty container first gets one row, so the last-row lookup below always finds a
        // child.
        if (container.GetViewGroup().getChildCount() == 0) {
            newRow = ContainerView.sNewInstance(this, null);
            container.addView(newRow, null);
            newRow.setOrientation(LinearLayout.HORIZONTAL);
            newRow.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
        }
        // Only the last row is inspected. Earlier rows are never refilled, even if they hold fewer
        // buttons.
        int lastRowIndex = container.GetViewGroup().getChildCount() - 1;
        rowContainer = (ContainerView)
                AndroidView.sSafeGetVolView(
                        container.GetViewGroup().getChildAt(lastRowIndex));
        int lastRowSize = rowContainer.GetViewGroup().getChildCount();
        // With 4 buttons per row, the first four calls land in row one because its size is 0 to 3.
        // On the fifth call the size is 4, so the else branch starts row two.
        if (lastRowSize < buttonsPerRow) {
            newButton = EpisodeButton.sNewInstance(this, null);
            rowContainer.addView(newButton, null);
            newButton.setText(text);
            newButton.setHint(hint);
            newButton.setBackgroundRes(buttonNormalRes);
            newButton.setPadding(5, -1, -1, 5);
            newButton.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestNumber, hasFocus);
                        }
                    }, requestCode);
            newButton.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestNumber);
                        }
                    }, requestCode);
            newButton.setFocusable(true);
            newButton.setSize(DensityUtil.dp(120), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The row's size is set again each time a button is added to it.
            rowContainer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
        } else {
            // The full row is left as it is. The new row receives the button and gets the same
            // 40-unit height at the end of this branch.
            newRow = ContainerView.sNewInstance(this, null);
            container.addView(newRow, null);
            newRow.setOrientation(LinearLayout.HORIZONTAL);
            newButton = EpisodeButton.sNewInstance(this, null);
            newRow.addView(newButton, null);
            newButton.setText(text);
            newButton.setHint(hint);
            newButton.setBackgroundRes(buttonNormalRes);
            newButton.setPadding(5, -1, -1, 5);
            newButton.setOnFocusChangeListener(
                    new AndroidView.FocusListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber,
                                            boolean hasFocus) {
                            return onButtonFocusChange
                                    ((EpisodeButton) sender,
                                            requestNumber, hasFocus);
                        }
                    }, requestCode);
            newButton.setOnClickListener(
                    new AndroidView.ClickListener() {
                        @Override
                        public int dispatch(AndroidView
                                                    sender,
                                            int requestNumber) {
                            return onButtonClick
                                    ((EpisodeButton)
                                            sender, requestNumber);
                        }
                    }, requestCode);
            newButton.setFocusable(true);
            newButton.setSize(DensityUtil.dp(120), ViewGroup.LayoutParams.WRAP_CONTENT);
            newRow.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
        }
    }

    /**
     * Highlights the focused button with the selected drawable and dark grey text. When focus
     * leaves, it restores the normal drawable and white text. The tag is ignored, so tab buttons
     * and episode buttons are styled the same way. It always returns 0.
     */
    protected int onButtonFocusChange(EpisodeButton button,
                                              int requestCode, boolean hasFocus) {
        if (hasFocus) {
            button.setBackgroundRes(buttonSelectedRes);
            button.setTextColor(Color.DKGRAY);
        } else {
            button.setBackgroundRes(buttonNormalRes);
            button.setTextColor(Color.WHITE);
        }
        return 0;
    }

    protected int onButtonClick(EpisodeButton button, int requestCode) {
        if (requestCode == REQUEST_EPISODE) {
            // The three PlaybackState fields are set before the start call, so they already hold
            // this episode's values when the player activity is launched.
            PlaybackState.currentSeries = PlaybackState.baseTitle;
            // The episode name comes from the button text and the address from its hint, both set
            // in addEpisodeButton.
            PlaybackState.currentEpisode = String.valueOf(button.GetTextView().getText());
            PlaybackState.currentUrl = String.valueOf(button.GetTextView().getHint());
            AndComActivity.sStartNewActivity(this, VideoPlayActivity.class, null, 0, 0);
            // Result code 5 is set right after the player is started, matching the code used by
            // onBackKeyPressed.
            AndComActivity.setResultCode(this, 5);
        }
        return 0;
    }

    /**
     * Turns the downloaded data into bytes, decodes them into a bitmap and shows it in
     * posterImage. A download with any tag other than REQUEST_POSTER is ignored, and 0 is always
     * returned.
     */
    protected int onPosterLoaded(Downloader sender,
                                         int requestNumber, Object data, Object extra) {
        if (requestNumber == REQUEST_POSTER) {
            posterImage.setImageBitmap(HttpRequester.decodeBitmap(Converter.toBytes(data)));
        }
        return 0;
    }
}
