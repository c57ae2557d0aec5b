/*
 * Shows a screen that lists videos fetched from a remote JSON catalogue, either by category tab or
 * by a typed search, and opens a detail screen for the clicked item. onInitAndroidActivity wraps
 * the layout's views in control objects and wires their listeners, and onLoadData then sizes them
 * and sends the first category request. Every request goes through the single httpClient, whose
 * replies reach onHttpResponse. That method parses the "list" array and appends ChannelInfo items
 * for searches or ProgramInfo items for categories to resultList. requestMode, categoryId and
 * pageNumber are shared state: clicks reset them, scroll and selection events advance pageNumber,
 * and reply parsing, row building and paging all choose their branch from requestMode.
 */
package com.prinolix;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import hsh.Java.gn.JSON.JsonParser;
import hsh.Java.jb.StringUtil;
import hsh.anzh.jb.AbsListControl;
import hsh.anzh.jb.AdapterControl;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.BaseActivity;
import hsh.anzh.jb.Clock;
import hsh.anzh.jb.ContainerView;
import hsh.anzh.jb.EpisodeButton;
import hsh.anzh.jb.HttpRequester;
import hsh.anzh.jb.ImageControl;
import hsh.anzh.jb.ListControl;
import hsh.anzh.jb.ListItemInfo;
import hsh.anzh.jb.Notifier;
import hsh.anzh.jb.TextInput;
import hsh.anzh.jb.TextLabel;

import org.json.JSONArray;
import org.json.JSONObject;

// View: 主视图对象
public class VodListActivity  extends BaseActivity {
	/**
	 * Returns rootContainer, which stays null until onInitAndroidActivity has assigned it.
	 */
	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return this.rootContainer;
	}
	
	/**
	 * The response handler is registered here, in the constructor, so it is already in place when
	 * onLoadData sends the first request.
	 */
	public VodListActivity() {
		this.httpClient.setOnResponseListener(new HttpRequester.ResponseListener() {
     		@Override
 			public int dispatch(HttpRequester sender, int customTag, byte[] responseData, String responseText, String rawContent, int requestTag) {
 				return onHttpResponse(sender, customTag, responseData, responseText, rawContent, requestTag);
 			}
		}, 0);
	}
	
	// 定义变量
	protected ContainerView rootContainer;
	/**
	 * Its measured size is copied into PlaybackState by onLayoutMeasured.
	 */
	protected ContainerView screenLayout;
	protected ContainerView searchBarLayout;
	protected TextInput searchInput;
	protected EpisodeButton searchButton;
	protected EpisodeButton categoryTab9;
	protected EpisodeButton categoryTab12;
	protected EpisodeButton categoryTab13;
	protected EpisodeButton categoryTab15;
	protected EpisodeButton categoryTab14;
	protected EpisodeButton categoryTab25;
	/**
	 * The items it holds are ChannelInfo or ProgramInfo, depending on the requestMode that was
	 * current when each page was parsed.
	 */
	protected ListControl resultList;
	/**
	 * One requester serves every page and both modes. It is created in the field initializer,
	 * which runs before the constructor body, so the constructor can register its listener on it.
	 */
	protected HttpRequester httpClient = new HttpRequester();
	/**
	 * Replaced by each accepted reply and read only inside onHttpResponse.
	 */
	protected JSONObject responseJson;
	protected JSONArray listJson;
	/**
	 * Last page requested for the current query. Both modes share it, and onButtonClick resets it
	 * to 1 for each new query.
	 */
	protected int pageNumber = 1;
	// 定义常量
	protected static final int SEARCH_REQUEST = 1001;
	/**
	 * SEARCH_REQUEST and CATEGORY_REQUEST are both the requestTag passed with each request and the
	 * values stored in requestMode, so onHttpResponse can compare the two directly.
	 */
	protected static final int CATEGORY_REQUEST = 1002;
	/**
	 * Mode of the latest query. It decides which reply tag is accepted, which item type
	 * createItemView and onItemClick cast to, and which URL the paging handlers build.
	 */
	protected int requestMode;
	/**
	 * Drawn in every row's image, since rows carry no per-item picture.
	 */
	protected int placeholderIcon = R.drawable.icon;
	/**
	 * onButtonFocusChange applies this background when a button loses focus and
	 * buttonBackgroundSelected when a button gains it.
	 */
	protected int buttonBackground = R.drawable.background_button_0;
	protected int buttonBackgroundSelected = R.drawable.background_button_1;
	protected int searchBoxBackground = R.drawable.background_1;
	protected int loadState;
	// 定义变量
	protected String categoryId = "12";
	
	// 加载界面
	@Override
	protected boolean onInitAndroidActivity() {
		// Returns early when the base class reports failure, before any view is looked up.
		if (!super.onInitAndroidActivity()) {
			return false;
		}
		// 设置布局
		this.setContentView(R.layout.rg_n20403);
		// setContentView must run first so findViewById can resolve these ids. Each wrapped view
		// gets onInitControlContent before any of its setters is used.
		this.rootContainer = new ContainerView(this, (LinearLayout)this.findViewById(R.id.rg_n20403));
		this.rootContainer.onInitControlContent(this, null);
		// 初始化控件
		this.screenLayout = new ContainerView(this, (LinearLayout)this.findViewById(R.id.rg_n20404));
		this.screenLayout.onInitControlContent(this, null);
		this.screenLayout.setBackgroundRes(R.drawable.background);
		this.screenLayout.setKeepScreenOn(true);
		// Both screenLayout and searchBarLayout report to onLayoutMeasured, but only
		// screenLayout's size is recorded there.
		this.screenLayout.setOnLayoutListener(new AndroidView.LayoutListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onLayoutMeasured((ContainerView)sender, customTag);
			}
		}, 0);
		this.searchBarLayout = new ContainerView(this, (LinearLayout)this.findViewById(R.id.rg_n20405));
		this.searchBarLayout.onInitControlContent(this, null);
		this.searchBarLayout.setOnLayoutListener(new AndroidView.LayoutListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onLayoutMeasured((ContainerView)sender, customTag);
			}
		}, 0);
		// The box text is read again on every search request, including later pages, so editing it
		// between pages changes the query for the next page.
		this.searchInput = new TextInput(this, (EditText)this.findViewById(R.id.rg_n20406));
		this.searchInput.onInitControlContent(this, null);
		this.searchInput.setBackgroundRes(R.drawable.background_1);
		this.searchInput.setHint("请输入影片名");
		// The search button and all six category tabs share onButtonClick and onButtonFocusChange,
		// which tell them apart by comparing sender.
		this.searchButton = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20407));
		this.searchButton.onInitControlContent(this, null);
		this.searchButton.setBackgroundRes(R.drawable.background_button_0);
		this.searchButton.setFocusable(true);
		this.searchButton.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.searchButton.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		// Each tab field name matches the category id it sets in onButtonClick; for example,
		// categoryTab9 sets "9".
		this.categoryTab9 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20408));
		this.categoryTab9.onInitControlContent(this, null);
		this.categoryTab9.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab9.setFocusable(true);
		this.categoryTab9.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab9.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab12 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20409));
		this.categoryTab12.onInitControlContent(this, null);
		this.categoryTab12.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab12.setFocusable(true);
		this.categoryTab12.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab12.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab13 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20410));
		this.categoryTab13.onInitControlContent(this, null);
		this.categoryTab13.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab13.setFocusable(true);
		this.categoryTab13.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab13.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab15 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20411));
		this.categoryTab15.onInitControlContent(this, null);
		this.categoryTab15.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab15.setFocusable(true);
		this.categoryTab15.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab15.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab14 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20412));
		this.categoryTab14.onInitControlContent(this, null);
		this.categoryTab14.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab14.setFocusable(true);
		this.categoryTab14.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab14.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab25 = new EpisodeButton(this, (Button)this.findViewById(R.id.rg_n20413));
		this.categoryTab25.onInitControlContent(this, null);
		this.categoryTab25.setBackgroundRes(R.drawable.background_button_0);
		this.categoryTab25.setFocusable(true);
		this.categoryTab25.setOnClickListener(new AndroidView.ClickListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((EpisodeButton)sender, customTag);
			}
		}, 0);
		this.categoryTab25.setOnFocusChangeListener(new AndroidView.FocusListener() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((EpisodeButton)sender, customTag, hasFocus);
			}
		}, 0);
		this.resultList = new ListControl(this, (ListView)this.findViewById(R.id.rg_n20414));
		this.resultList.onInitControlContent(this, null);
		// Rows are built on demand by createItemView, which stores the finished layout in
		// itemInfo.view.
		this.resultList.setOnRowViewListener(new ListControl.RowViewListener() {
			@Override
			public int dispatch(ListControl sender, int customTag, ListItemInfo itemInfo) {
				return createItemView(sender, customTag, itemInfo);
			}
		}, 0);
		// Scroll-state changes drive paging through onLoadMoreRequest, and selecting the last row
		// drives it through onItemSelected.
		this.resultList.setOnScrollStateListener(new AbsListControl.ScrollStateListener() {
			@Override
			public int dispatch(AbsListControl sender, int customTag, int lastVisiblePosition, int scrollState) {
				return onLoadMoreRequest((ListControl)sender, customTag, lastVisiblePosition, scrollState);
			}
		}, 0);
		this.resultList.setOnItemSelectedListener(new AdapterControl.ItemSelectedListener() {
			@Override
			public int dispatch(AdapterControl sender, int customTag, int position) {
				return onItemSelected((ListControl)sender, customTag, position);
			}
		}, 0);
		// A click opens the detail screen for that row.
		this.resultList.setOnItemClickListener(new AdapterControl.ItemClickListener() {
			@Override
			public int dispatch(AdapterControl sender, int customTag, int itemIndex) {
				return onItemClick((ListControl)sender, customTag, itemIndex);
			}
		}, 0);
		return true;
	}

	// 在界面加载后初始化
	@Override
	public void onLoadData(Intent intentObj, Object[] intentState, int customTag) {
		super.onLoadData(intentObj, intentState, customTag);
		// 设置控件布局
		this.searchBarLayout.setHeight(DensityUtil.dp(50.0));
		this.searchInput.setTextSize(DensityUtil.sp(15.0));
		this.searchButton.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab12.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab13.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab15.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab14.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab9.setTextSize(DensityUtil.sp(15.0));
		this.categoryTab25.setTextSize(DensityUtil.sp(15.0));
		this.searchInput.setWidth(DensityUtil.dp(200.0));
		this.categoryTab12.setWidth(DensityUtil.dp(80.0));
		this.categoryTab9.setWidth(DensityUtil.dp(80.0));
		this.categoryTab13.setWidth(DensityUtil.dp(80.0));
		this.categoryTab15.setWidth(DensityUtil.dp(80.0));
		this.categoryTab14.setWidth(DensityUtil.dp(80.0));
		this.categoryTab25.setWidth(DensityUtil.dp(80.0));
		// 发送请求
		this.requestMode = CATEGORY_REQUEST;
		this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
	}

	/**
	 * This override and the next two only delegate to the base class.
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
		// Full-screen mode is applied again through AndComActivity before the base stop handling
		// runs.
		AndComActivity.setFullScreen(this, true);
		super.onStopActivity();
	}
	
	// 声明变量
	private static long lastExitPressTime;
	
	@Override
	public boolean onBackKeyPressed() {
		// When searchButton.hasFocus(true) returns false, the back press is consumed by calling
		// requestFocus on searchButton. Otherwise the two-press exit check runs.
		if (!this.searchButton.hasFocus(true)) {
			this.searchButton.requestFocus();
		}
		else
		{
			// The first press, or any press more than 2000 after the recorded value of
			// Clock.currentTimeMillis(true), shows the hint and records the value. A second press
			// within 2000 is passed to super. lastExitPressTime is static, so it is shared by all
			// instances of this activity.
			if (Clock.currentTimeMillis(true) - lastExitPressTime > 2000)
			{
				Notifier.showToast("再按一次退出程序", false);
				lastExitPressTime = Clock.currentTimeMillis(true);
			}
			else
			{
				// Returning the base result leaves the handling of the second press to the base
				// class.
				return super.onBackKeyPressed();
			}
		}
		// Both other paths report the key as handled.
		return true;
	}
	
	protected int onButtonClick(EpisodeButton sender, int customTag) {
		// 清空列表
        this.resultList.getItems().clear(true);
		// The list was emptied above for every sender. A click on the search button with an empty
		// box therefore leaves a blank list and sends nothing, and requestMode and pageNumber keep
		// their old values.
		if (sender == this.searchButton) {
			// The raw text is tested without trimming, so a box holding only spaces still starts a
			// search.
			if (!String.valueOf(this.searchInput.GetTextView().getText()).equals("")) {
				this.requestMode = SEARCH_REQUEST;
				// Every new query restarts at page 1. Later pages are counted up from here by
				// onLoadMoreRequest and onItemSelected.
				this.pageNumber = 1;
				// Uri.encode percent-escapes the query so spaces and non-ASCII titles pass intact
				// in the wd parameter.
				this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
			}
		}
		// Each tab branch sets requestMode, categoryId and pageNumber before its request, so
		// requestMode already equals CATEGORY_REQUEST when the tagged reply arrives.
		if (sender == this.categoryTab9) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "9";
			this.pageNumber = 1;
			this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab12) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "12";
			this.pageNumber = 1;
			this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab13) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "13";
			this.pageNumber = 1;
			this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab14) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "14";
			this.pageNumber = 1;
			this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
        if (sender == this.categoryTab15) {
        	this.requestMode = CATEGORY_REQUEST;
        	this.categoryId = "15";
        	this.pageNumber = 1;
        	this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab25) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "25";
			this.pageNumber = 1;
			this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		return 0;
	}

	/**
	 * Responses are routed by requestTag, which every request passes as its last argument
	 * (SEARCH_REQUEST or CATEGORY_REQUEST). Each parsed page is appended to resultList, and only
	 * onButtonClick clears the list, so successive pages of one query accumulate. A reply whose
	 * requestTag is not the current requestMode is dropped.
	 */
	protected int onHttpResponse(HttpRequester sender, int customTag, byte[] responseData, String responseText, String rawContent, int requestTag) {
		// A reply tagged for the other mode fails this test. For example, a category page that
		// arrives after a search has started is ignored.
		if (sender == this.httpClient && requestTag == this.requestMode) {
			// 处理搜索请求
			if (requestTag == SEARCH_REQUEST) {
				// 解析响应JSON
				this.responseJson = JsonParser.parseObject(StringUtil.fromUtf8(responseData));
				// 判断是否为空
				if (this.responseJson != null && this.responseJson.optJSONArray("list") != null) {
					// 解析数据
					int i = 0;
					// length is read once, so the loop covers indexes 0 to length-1. A list of 20
					// entries appends 20 items, each added at the end with index -1.
					int length = this.responseJson.optJSONArray("list").length();
					while (i < length) {
						ChannelInfo item = new ChannelInfo();
						// optString with a default of "" gives an empty field when a key is
						// missing from the entry.
						item.sourceId = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_id", "");
						item.sourceTitle = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_name", "");
						item.sourceType = this.responseJson.optJSONArray("list").optJSONObject(i).optString("type_name", "");
						item.sourceRemarks = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_remarks", "");
						// The key is the same for every item and later becomes
						// PlaybackState.sourceKey.
						item.sourceKey = "wolong";
	                	// 添加项目到数据结果中
		                this.resultList.getItems().add(item, -1, true);
		                i++;
					}
				}
				else
				{
					// When the parse result is null or the "list" array is missing, an error toast
					// is shown and the list keeps its current items.
					Notifier.showToast("错误：json对象为空!", false);
				}
			}
			// 处理分类请求
			if (requestTag == CATEGORY_REQUEST) {
				// 解析响应JSON
				this.responseJson = JsonParser.parseObject(StringUtil.fromUtf8(responseData));
				// 判断是否为空
				if (this.responseJson != null && this.responseJson.optJSONArray("list") != null) {
					// 解析数据
					int i = 0;
					int length = this.responseJson.optJSONArray("list").length();
					while (i < length) {
						ProgramInfo item = new ProgramInfo();
						// programId, programTitle, programType and programRemarks hold the same
						// four keys as the search branch, in the same order. Both branches must
						// keep that order.
						item.programId = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_id", "");
						item.programTitle = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_name", "");
						item.programType = this.responseJson.optJSONArray("list").optJSONObject(i).optString("type_name", "");
						item.programRemarks = this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_remarks", "");
						// As in the search branch, every item gets the same fixed key.
						item.programKey = "wolong";
	                	// 添加项目到数据结果中
		                this.resultList.getItems().add(item, -1, true);
		                i++;
					}
				}
				else
				{
					Notifier.showToast("错误：json对象为空!", false);
				}
			}
		}
		// Returns 0 on every path.
		return 0;
	}
	
	/**
	 * Builds a new row layout on each call, with no view reuse: a padded horizontal line holding
	 * the placeholder image and one line of text.
	 */
	protected int createItemView(ListControl sender, int customTag, ListItemInfo itemInfo) {
		if (sender == this.resultList) {
			// 创建列表项目
			if (this.requestMode == SEARCH_REQUEST) {
				// The cast follows the current requestMode, which matches the item type that
				// onHttpResponse appended for that mode.
				ChannelInfo item = (ChannelInfo)itemInfo.item;
				
				ContainerView layout = new ContainerView(this, new LinearLayout(this));
				layout.onInitControlContent(this, null);
				ImageControl image = new ImageControl(this, new ImageView(this));
				image.onInitControlContent(this, null);
				image.setScaleType(0);
				TextLabel text = new TextLabel(this, new TextView(this));
				text.onInitControlContent(this, null);
				text.setTextColor(Color.WHITE);
				image.setImageResource(this.placeholderIcon);
				// Title, type and remarks are joined with spaced bars. For title "A", type "B" and
				// remarks "C" the text is "A  |  B  |  C".
				text.setText(item.sourceTitle + "  |  " + item.sourceType + "  |  " + item.sourceRemarks);
				// setMaxLines and setSingleLine keep long text on one line.
				text.setMaxLines(1);
				text.setTextSize(DensityUtil.sp(20.0));
				text.setSingleLine(true);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setPadding(5, 5, 5, 5);
				layout.setGravity(Gravity.CENTER_VERTICAL);
				// The image is a fixed square of DensityUtil.dp(50.0) on each side.
				image.setSize(DensityUtil.dp(50.0), DensityUtil.dp(50.0));
				layout.addView(image, null);
				layout.addView(text, null);
				image.setPadding(5, 5, 5, 5);
				text.setPadding(5, 5, 5, 5);
				// Storing the layout in itemInfo.view hands the finished row back to the list.
				itemInfo.view = layout;
			}
			// The category branch builds the same layout from ProgramInfo fields.
			if (this.requestMode == CATEGORY_REQUEST) {
				ProgramInfo item = (ProgramInfo)itemInfo.item;

				ContainerView layout = new ContainerView(this, new LinearLayout(this));
				layout.onInitControlContent(this, null);
				ImageControl image = new ImageControl(this, new ImageView(this));
				image.onInitControlContent(this, null);
				image.setScaleType(0);
				TextLabel text = new TextLabel(this, new TextView(this));
				text.onInitControlContent(this, null);
				text.setTextColor(Color.WHITE);
				image.setImageResource(this.placeholderIcon);
				text.setText(item.programTitle + "  |  " + item.programType + "  |  " + item.programRemarks);
				text.setMaxLines(1);
				text.setTextSize(DensityUtil.sp(20.0));
				text.setSingleLine(true);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setPadding(5, 5, 5, 5);
				layout.setGravity(Gravity.CENTER_VERTICAL);
				image.setSize(DensityUtil.dp(50.0), DensityUtil.dp(50.0));
				layout.addView(image, null);
				layout.addView(text, null);
				image.setPadding(5, 5, 5, 5);
				text.setPadding(5, 5, 5, 5);
				itemInfo.view = layout;
			}
		}
		return 0;
	}
	
	protected int onButtonFocusChange(EpisodeButton sender, int customTag, boolean hasFocus) {
		// Focused buttons get buttonBackgroundSelected and dark grey text. Unfocused buttons go
		// back to buttonBackground and white text, the same background they were given at init.
		if (hasFocus) {
			sender.setBackgroundRes(this.buttonBackgroundSelected);
			sender.setTextColor(Color.DKGRAY);
		} else {
			sender.setBackgroundRes(this.buttonBackground);
			sender.setTextColor(Color.WHITE);
		}
		return 0;
	}
	
	protected int onLoadMoreRequest(ListControl sender, int customTag, int lastVisiblePosition, int scrollState) {
		if (sender == this.resultList) {
			// A page is requested only when a touch drag starts. pageNumber is incremented before
			// the URL is built, so the first extra page is 2.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
				// Search paging reads and encodes the box text again, so the query is whatever the
				// box holds now.
				if (this.requestMode == SEARCH_REQUEST) {
					this.pageNumber ++;
					this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
				}
				if (this.requestMode == CATEGORY_REQUEST) {
					this.pageNumber ++;
					this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
				}
		        // The toast shows the page just requested; after two drag starts in one query it
		        // shows 3. Each drag start requests a further page, whether or not the previous
		        // reply has arrived.
		        Notifier.showToast("加载第 " + this.pageNumber + " 页", false);
			}
		}
		return 0;
	}
	
	protected int onItemSelected(ListControl sender, int customTag, int position) {
		// Paging happens only when the selected row is the last one and the list holds at least 13
		// items. With 20 items, selecting position 19 requests the next page; a 10-item list never
		// pages this way.
		if ((sender == this.resultList) && (position == sender.getItems().size() - 1) && (sender.getItems().size() >= 13)) {
			if (this.requestMode == SEARCH_REQUEST) {
				this.pageNumber ++;
				this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
			}
			if (this.requestMode == CATEGORY_REQUEST) {
				this.pageNumber ++;
				this.httpClient.request("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + this.pageNumber, 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
			}
			// Shows the page number that was just incremented, matching the page requested above.
			Notifier.showToast("加载第 " + this.pageNumber + " 页", false);
		}
		return 0;
	}
	
	protected int onItemClick(ListControl sender, int customTag, int position) {
		if (sender == this.resultList) {
			// Only the id (sourceId) and the title (sourceTitle) are copied to PlaybackState.
			// sourceKey receives the fixed key string. All three are set before the new activity is
			// started.
			if (this.requestMode == SEARCH_REQUEST) {
				// get(position) returns the stored item, which is cast to the type that matches
				// the current requestMode.
				ChannelInfo item = (ChannelInfo)sender.getItems().get(position);
				// 保存项目信息
				PlaybackState.videoId = item.sourceId;
				PlaybackState.baseTitle = item.sourceTitle;
				PlaybackState.sourceKey = item.sourceKey;
				AndComActivity.sStartNewActivity(this, VideoDetailActivity.class, null, 0, 0);
				AndComActivity.setResultCode(this, 5);
			}
			if (this.requestMode == CATEGORY_REQUEST) {
				ProgramInfo item = (ProgramInfo)sender.getItems().get(position);
            	// 保存项目信息
	       		PlaybackState.videoId = item.programId;
	       	    PlaybackState.baseTitle = item.programTitle;
	       	    PlaybackState.sourceKey = item.programKey;
	       	    AndComActivity.sStartNewActivity(this, VideoDetailActivity.class, null, 0, 0);
				AndComActivity.setResultCode(this, 5);
			}
		}
		return 0;
	}
	
	protected int onLayoutMeasured(ContainerView sender, int customTag) {
		// 设置窗口大小
		if (sender == this.screenLayout) {
			// Measured sizes are read in this callback, after the view has been measured. Calls
			// from searchBarLayout fail the sender test and change nothing.
			PlaybackState.screenWidth = sender.GetView().getMeasuredWidth();
			PlaybackState.screenHeight = sender.GetView().getMeasuredHeight();
		}
		// Returns 0 for every sender.
		return 0;
	}

}
