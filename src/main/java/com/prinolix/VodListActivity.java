package com.prinolix;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hsh.Java.gn.JSON.rg_n20037;
import hsh.Java.jb.rg_n17095;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.rg_n;
import hsh.anzh.jb.rg_n11820;
import hsh.anzh.jb.rg_n12254;
import hsh.anzh.jb.rg_n2679;
import hsh.anzh.jb.rg_n2733;
import hsh.anzh.jb.rg_n2762;
import hsh.anzh.jb.rg_n3877;
import hsh.anzh.jb.rg_n3963;
import hsh.anzh.jb.rg_n4228;
import hsh.anzh.jb.rg_n4241;
import hsh.anzh.jb.rg_n4849;
import hsh.anzh.jb.rg_n5056;
import hsh.anzh.jb.rg_n5070;
import hsh.anzh.jb.rg_n8710;

import org.json.JSONArray;
import org.json.JSONObject;

// View: 主视图对象
public class VodListActivity  extends rg_n12254 {
	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return this.rootContainer;
	}
	
	/**
	 * The response handler is registered here, in the constructor, so it is already in place when
	 * rg_n12188 sends the first request.
	 */
	public VodListActivity() {
		this.httpClient.rl_n8710_n8800(new rg_n8710.re_n8800() {
     		@Override
 			public int dispatch(rg_n8710 sender, int requestId, byte[] responseData, String responseText, String rawContent, int customTag) {
 				return onHttpResponse(sender, requestId, responseData, responseText, rawContent, customTag);
 			}
		}, 0);
	}
	
	// 定义变量
	protected rg_n3963 rootContainer;
	protected rg_n3963 screenLayout;
	protected rg_n3963 searchBarLayout;
	protected rg_n5056 searchInput;
	protected rg_n5070 searchButton;
	protected rg_n5070 categoryTab9;
	protected rg_n5070 categoryTab12;
	protected rg_n5070 categoryTab13;
	protected rg_n5070 categoryTab15;
	protected rg_n5070 categoryTab14;
	protected rg_n5070 categoryTab25;
	protected rg_n4241 resultList;
	protected rg_n8710 httpClient = new rg_n8710();
	protected JSONObject responseJson;
	protected JSONArray listJson;
	protected int pageNumber = 1;
	// 定义常量
	protected static final int SEARCH_REQUEST = 1001;
	protected static final int CATEGORY_REQUEST = 1002;
	protected int requestMode;
	/**
	 * placeholderIcon is the only image shown in rows. No per-item image is loaded.
	 */
	protected int placeholderIcon = R.drawable.icon;
	protected int buttonBackground = R.drawable.background_button_0;
	protected int buttonBackgroundSelected = R.drawable.background_button_1;
	protected int searchBoxBackground = R.drawable.background_1;
	protected int loadState;
	// 定义变量
	protected String categoryId = "12";
	
	// 加载界面
	@Override
	protected boolean onInitAndroidActivity() {
		// If super fails, no layout or controls are created. rootContainer, returned by
		// GetAndroidActivityContainer, then stays null.
		if (!super.onInitAndroidActivity()) {
			return false;
		}
		// 设置布局
		this.setContentView(R.layout.rg_n20403);
		this.rootContainer = new rg_n3963(this, (LinearLayout)this.findViewById(R.id.rg_n20403));
		this.rootContainer.onInitControlContent(this, null);
		// 初始化控件
		this.screenLayout = new rg_n3963(this, (LinearLayout)this.findViewById(R.id.rg_n20404));
		this.screenLayout.onInitControlContent(this, null);
		this.screenLayout.rg_n3285(R.drawable.background);
		this.screenLayout.rg_n3086(true);
		// screenLayout and searchBarLayout share onLayoutMeasured, but only screenLayout writes
		// its size to PlaybackState.
		this.screenLayout.rl_AndroidView_n3063(new AndroidView.re_n3063() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onLayoutMeasured((rg_n3963)sender, customTag);
			}
		}, 0);
		this.searchBarLayout = new rg_n3963(this, (LinearLayout)this.findViewById(R.id.rg_n20405));
		this.searchBarLayout.onInitControlContent(this, null);
		this.searchBarLayout.rl_AndroidView_n3063(new AndroidView.re_n3063() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onLayoutMeasured((rg_n3963)sender, customTag);
			}
		}, 0);
		this.searchInput = new rg_n5056(this, (EditText)this.findViewById(R.id.rg_n20406));
		this.searchInput.onInitControlContent(this, null);
		this.searchInput.rg_n3285(R.drawable.background_1);
		this.searchInput.rg_n4937("请输入影片名");
		this.searchButton = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20407));
		this.searchButton.onInitControlContent(this, null);
		this.searchButton.rg_n3285(R.drawable.background_button_0);
		this.searchButton.rg_n3074(true);
		// The search button and all six category tabs share onButtonClick and onButtonFocusChange.
		// onButtonClick tells them apart by reference comparison with the fields.
		this.searchButton.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.searchButton.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab9 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20408));
		this.categoryTab9.onInitControlContent(this, null);
		this.categoryTab9.rg_n3285(R.drawable.background_button_0);
		this.categoryTab9.rg_n3074(true);
		this.categoryTab9.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab9.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab12 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20409));
		this.categoryTab12.onInitControlContent(this, null);
		this.categoryTab12.rg_n3285(R.drawable.background_button_0);
		this.categoryTab12.rg_n3074(true);
		this.categoryTab12.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab12.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab13 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20410));
		this.categoryTab13.onInitControlContent(this, null);
		this.categoryTab13.rg_n3285(R.drawable.background_button_0);
		this.categoryTab13.rg_n3074(true);
		this.categoryTab13.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab13.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab15 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20411));
		this.categoryTab15.onInitControlContent(this, null);
		this.categoryTab15.rg_n3285(R.drawable.background_button_0);
		this.categoryTab15.rg_n3074(true);
		this.categoryTab15.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab15.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab14 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20412));
		this.categoryTab14.onInitControlContent(this, null);
		this.categoryTab14.rg_n3285(R.drawable.background_button_0);
		this.categoryTab14.rg_n3074(true);
		this.categoryTab14.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab14.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.categoryTab25 = new rg_n5070(this, (Button)this.findViewById(R.id.rg_n20413));
		this.categoryTab25.onInitControlContent(this, null);
		this.categoryTab25.rg_n3285(R.drawable.background_button_0);
		this.categoryTab25.rg_n3074(true);
		this.categoryTab25.rl_AndroidView_n3043(new AndroidView.re_n3043() {
			@Override
			public int dispatch(AndroidView sender, int customTag) {
				return onButtonClick((rg_n5070)sender, customTag);
			}
		}, 0);
		this.categoryTab25.rl_AndroidView_n3051(new AndroidView.re_n3051() {
			@Override
			public int dispatch(AndroidView sender, int customTag, boolean hasFocus) {
				return onButtonFocusChange((rg_n5070)sender, customTag, hasFocus);
			}
		}, 0);
		this.resultList = new rg_n4241(this, (rg_n4228)this.findViewById(R.id.rg_n20414));
		this.resultList.onInitControlContent(this, null);
		// Rows are built on demand by createItemView, which stores the finished layout in
		// itemInfo.rg_n2678.
		this.resultList.rl_n4241_n4243(new rg_n4241.re_n4243() {
			@Override
			public int dispatch(rg_n4241 sender, int customTag, rg_n2679 itemInfo) {
				return createItemView(sender, customTag, itemInfo);
			}
		}, 0);
		this.resultList.rl_n2762_n2767(new rg_n2762.re_n2767() {
			@Override
			public int dispatch(rg_n2762 sender, int customTag, int maxTasks, int allTasks) {
				return onLoadMoreRequest((rg_n4241)sender, customTag, maxTasks, allTasks);
			}
		}, 0);
		this.resultList.rl_n2733_n2734(new rg_n2733.re_n2734() {
			@Override
			public int dispatch(rg_n2733 sender, int customTag, int scrollState) {
				return onListScrolled((rg_n4241)sender, customTag, scrollState);
			}
		}, 0);
		this.resultList.rl_n2733_n2736(new rg_n2733.re_n2736() {
			@Override
			public int dispatch(rg_n2733 sender, int customTag, int itemIndex) {
				return onItemClick((rg_n4241)sender, customTag, itemIndex);
			}
		}, 0);
		return true;
	}

	// 在界面加载后初始化
	@Override
	public void rg_n12188(Intent intentObj, Object[] intentState, int customTag) {
		super.rg_n12188(intentObj, intentState, customTag);
		// 设置控件布局
		this.searchBarLayout.rg_n3335(DensityUtil.scaleSize(50.0));
		this.searchInput.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.searchButton.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab12.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab13.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab15.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab14.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab9.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.categoryTab25.rg_n4919(DensityUtil.scaleTextSize(15.0));
		this.searchInput.rg_n3332(DensityUtil.scaleSize(200.0));
		this.categoryTab12.rg_n3332(DensityUtil.scaleSize(80.0));
		this.categoryTab9.rg_n3332(DensityUtil.scaleSize(80.0));
		this.categoryTab13.rg_n3332(DensityUtil.scaleSize(80.0));
		this.categoryTab15.rg_n3332(DensityUtil.scaleSize(80.0));
		this.categoryTab14.rg_n3332(DensityUtil.scaleSize(80.0));
		this.categoryTab25.rg_n3332(DensityUtil.scaleSize(80.0));
		// 发送请求
		this.requestMode = CATEGORY_REQUEST;
		this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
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
	
	@Override
	public void rg_n12201() {
		AndComActivity.rg_n2420(this, true);
		super.rg_n12201();
	}
	
	// 声明变量
	private static long lastExitPressTime;
	
	@Override
	public boolean rg_n12239() {
		// When searchButton.rg_n3306(true) returns false, the back press is consumed by calling
		// rg_n3310 on searchButton. Otherwise the two-press exit check runs.
		if (!this.searchButton.rg_n3306(true)) {
			this.searchButton.rg_n3310();
		}
		else
		{
			// The first press, or any press more than 2000 after the recorded value of
			// rg_n11820.rg_n11833(true), shows the hint and records the value. A second press
			// within 2000 is passed to super. lastExitPressTime is static, so it is shared by all
			// instances of this activity.
			if (rg_n11820.rg_n11833(true) - lastExitPressTime > 2000)
			{
				rg_n.rg_n35("再按一次退出程序", false);
				lastExitPressTime = rg_n11820.rg_n11833(true);
			}
			else
			{
				return super.rg_n12239();
			}
		}
		// Every path except the one that reaches super reports the back press as handled.
		return true;
	}
	
	protected int onButtonClick(rg_n5070 sender, int customTag) {
		// 清空列表
        this.resultList.rg_n4252().rg_n2664(true);
		if (sender == this.searchButton) {
			// A search request is sent only when the box is non-empty. An empty box only clears
			// the list.
			if (!String.valueOf(this.searchInput.GetTextView().getText()).equals("")) {
				this.requestMode = SEARCH_REQUEST;
				// Every new query restarts at page 1. Later pages are counted up from here by
				// onLoadMoreRequest and onListScrolled.
				this.pageNumber = 1;
				this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
			}
		}
		if (sender == this.categoryTab9) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "9";
			this.pageNumber = 1;
			this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab12) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "12";
			this.pageNumber = 1;
			this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab13) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "13";
			this.pageNumber = 1;
			this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab14) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "14";
			this.pageNumber = 1;
			this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
        if (sender == this.categoryTab15) {
        	this.requestMode = CATEGORY_REQUEST;
        	this.categoryId = "15";
        	this.pageNumber = 1;
        	this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		if (sender == this.categoryTab25) {
			this.requestMode = CATEGORY_REQUEST;
			this.categoryId = "25";
			this.pageNumber = 1;
			this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
		}
		return 0;
	}

	/**
	 * Responses are routed by customTag, which every request passes as its last argument
	 * (SEARCH_REQUEST or CATEGORY_REQUEST). Each parsed page is appended to resultList, and only
	 * onButtonClick clears the list, so successive pages of one query accumulate. A reply whose
	 * customTag is not the current requestMode is dropped.
	 */
	protected int onHttpResponse(rg_n8710 sender, int requestId, byte[] responseData, String responseText, String rawContent, int customTag) {
		if (sender == this.httpClient && customTag == this.requestMode) {
			// 处理搜索请求
			if (customTag == SEARCH_REQUEST) {
				// 解析响应JSON
				this.responseJson = rg_n20037.rg_n20042(rg_n17095.rg_n17116(responseData));
				// 判断是否为空
				if (this.responseJson != null && this.responseJson.optJSONArray("list") != null) {
					// 解析数据
					int i = 0;
					int length = this.responseJson.optJSONArray("list").length();
					while (i < length) {
						ChannelInfo item = new ChannelInfo();
						// Field names do not match their contents. sourceName holds vod_id,
						// sourceUrl holds vod_name, sourceReferer holds type_name and sourceLogo
						// holds vod_remarks. createItemView and onItemClick rely on this mapping.
						item.sourceName = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_id", ""));
						item.sourceUrl = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_name", ""));
						item.sourceReferer = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("type_name", ""));
						item.sourceLogo = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_remarks", ""));
						item.sourceKey = "wolong";
	                	// 添加项目到数据结果中
		                this.resultList.rg_n4252().rg_n2696(item, -1, true);
		                i++;
					}
				}
				else
				{
					rg_n.rg_n35("错误：json对象为空!", false);
				}
			}
			// 处理分类请求
			if (customTag == CATEGORY_REQUEST) {
				// 解析响应JSON
				this.responseJson = rg_n20037.rg_n20042(rg_n17095.rg_n17116(responseData));
				// 判断是否为空
				if (this.responseJson != null && this.responseJson.optJSONArray("list") != null) {
					// 解析数据
					int i = 0;
					int length = this.responseJson.optJSONArray("list").length();
					while (i < length) {
						ProgramInfo item = new ProgramInfo();
						// programName, programUrl, programReferer and programLogo hold the same
						// four keys as the search branch, in the same order. Both branches must
						// keep that order.
						item.programName = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_id", ""));
						item.programUrl = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_name", ""));
						item.programReferer = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("type_name", ""));
						item.programLogo = String.valueOf(this.responseJson.optJSONArray("list").optJSONObject(i).optString("vod_remarks", ""));
						item.programKey = "wolong";
	                	// 添加项目到数据结果中
		                this.resultList.rg_n4252().rg_n2696(item, -1, true);
		                i++;
					}
				}
				else
				{
					rg_n.rg_n35("错误：json对象为空!", false);
				}
			}
		}
		return 0;
	}
	
	protected int createItemView(rg_n4241 sender, int customTag, rg_n2679 itemInfo) {
		if (sender == this.resultList) {
			// 创建列表项目
			if (this.requestMode == 1001) {
				ChannelInfo item = new ChannelInfo();
				item = (ChannelInfo)itemInfo.rg_n2680;
				
				rg_n3963 layout = new rg_n3963(this, new LinearLayout(this));
				layout.onInitControlContent(this, null);
				rg_n3877 image = new rg_n3877(this, new ImageView(this));
				image.onInitControlContent(this, null);
				image.rg_n3904(0);
				rg_n4849 text = new rg_n4849(this, new TextView(this));
				text.onInitControlContent(this, null);
				// -1 is 0xFFFFFFFF, the same int value as Color.WHITE, which onButtonFocusChange
				// passes to the same method.
				text.rg_n4925(-1);
				image.rg_n3898(this.placeholderIcon);
				// The row shows vod_name | type_name | vod_remarks, because of the field mapping
				// in onHttpResponse.
				text.rg_n4869(item.sourceUrl + "  |  " + item.sourceReferer + "  |  " + item.sourceLogo);
				text.rg_n4913(1);
				text.rg_n4919(DensityUtil.scaleTextSize(20.0));
				text.rg_n4878(true);
				layout.rg_n3965(0);
				layout.rg_n3325(5, 5, 5, 5);
				layout.rg_n3983(16);
				image.rg_n3338(DensityUtil.scaleSize(50.0), DensityUtil.scaleSize(50.0));
				layout.rg_n3550(image, null);
				layout.rg_n3550(text, null);
				image.rg_n3325(5, 5, 5, 5);
				text.rg_n3325(5, 5, 5, 5);
				itemInfo.rg_n2678 = layout;
			}
			if (this.requestMode == 1002) {
				ProgramInfo item = new ProgramInfo();
				item = (ProgramInfo)itemInfo.rg_n2680;

				rg_n3963 layout = new rg_n3963(this, new LinearLayout(this));
				layout.onInitControlContent(this, null);
				rg_n3877 image = new rg_n3877(this, new ImageView(this));
				image.onInitControlContent(this, null);
				image.rg_n3904(0);
				rg_n4849 text = new rg_n4849(this, new TextView(this));
				text.onInitControlContent(this, null);
				text.rg_n4925(-1);
				image.rg_n3898(this.placeholderIcon);
				text.rg_n4869(item.programUrl + "  |  " + item.programReferer + "  |  " + item.programLogo);
				text.rg_n4913(1);
				text.rg_n4919(DensityUtil.scaleTextSize(20.0));
				text.rg_n4878(true);
				layout.rg_n3965(0);
				layout.rg_n3325(5, 5, 5, 5);
				layout.rg_n3983(16);
				image.rg_n3338(DensityUtil.scaleSize(50.0), DensityUtil.scaleSize(50.0));
				layout.rg_n3550(image, null);
				layout.rg_n3550(text, null);
				image.rg_n3325(5, 5, 5, 5);
				text.rg_n3325(5, 5, 5, 5);
				itemInfo.rg_n2678 = layout;
			}
		}
		return 0;
	}
	
	/**
	 * The unfocused state uses buttonBackground, the same drawable each button gets at init. A
	 * button that loses focus therefore returns to its initial look, with white text.
	 */
	protected int onButtonFocusChange(rg_n5070 sender, int customTag, boolean hasFocus) {
		if (hasFocus) {
			sender.rg_n3285(this.buttonBackgroundSelected);
			sender.rg_n4925(Color.DKGRAY);
		} else {
			sender.rg_n3285(this.buttonBackground);
			sender.rg_n4925(Color.WHITE);
		}
		return 0;
	}
	
	protected int onLoadMoreRequest(rg_n4241 sender, int customTag, int maxTasks, int runningTasks) {
		if (sender == this.resultList) {
			// A page is requested only when the fourth callback argument is exactly 1. pageNumber
			// is incremented before the URL is built, so the first extra page is 2.
			if (runningTasks == 1) {
				if (this.requestMode == SEARCH_REQUEST) {
					this.pageNumber ++;
					// Paging reads the current text of searchInput, not the text that started the
					// search.
					this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
				}
				if (this.requestMode == CATEGORY_REQUEST) {
					this.pageNumber ++;
					this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
				}
		        rg_n.rg_n35("加载第 " + String.valueOf(this.pageNumber) + " 页", false);
			}
		}
		return 0;
	}
	
	protected int onListScrolled(rg_n4241 sender, int customTag, int position) {
		// Paging triggers only when the third argument equals the last index and the list has at
		// least 13 items. For example, with 20 items it fires at 19. With 12 items it never fires
		// from here.
		if ((sender == this.resultList) && (position == sender.rg_n4252().rg_n2659() - 1) && (sender.rg_n4252().rg_n2659() >= 13)) {
			if (this.requestMode == SEARCH_REQUEST) {
				this.pageNumber ++;
				this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&wd=" + Uri.encode(String.valueOf(this.searchInput.GetTextView().getText())) + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, SEARCH_REQUEST);
			}
			if (this.requestMode == CATEGORY_REQUEST) {
				this.pageNumber ++;
				this.httpClient.rg_n8767("https://collect.wolongzyw.com/api.php/provide/vod/?ac=list&t=" + this.categoryId + "&pg=" + String.valueOf(this.pageNumber), 0, null, null, null, true, null, 0, 3000, CATEGORY_REQUEST);
			}
			rg_n.rg_n35("加载第 " + String.valueOf(this.pageNumber) + " 页", false);
		}
		return 0;
	}
	
	protected int onItemClick(rg_n4241 sender, int customTag, int position) {
		if (sender == this.resultList) {
			// Only the id (sourceName) and the title (sourceUrl) are copied to PlaybackState.
			// baseUrl receives the fixed key string. All three are set before the new activity is
			// started.
			if (this.requestMode == 1001) {
				ChannelInfo item = new ChannelInfo();
				item = (ChannelInfo)sender.rg_n4252().rg_n2688(position);
				// 保存项目信息
				PlaybackState.previousTitle = item.sourceName;
				PlaybackState.baseTitle = item.sourceUrl;
				PlaybackState.baseUrl = item.sourceKey;
				AndComActivity.sStartNewActivity(this, VideoDetailActivity.class, null, 0, 0);
				AndComActivity.rg_n2445(this, 5);
			}
			if (this.requestMode == 1002) {
				ProgramInfo item = new ProgramInfo();
				item = (ProgramInfo)sender.rg_n4252().rg_n2688(position);
            	// 保存项目信息
	       		PlaybackState.previousTitle = item.programName;
	       	    PlaybackState.baseTitle = item.programUrl;
	       	    PlaybackState.baseUrl = item.programKey;
	       	    AndComActivity.sStartNewActivity(this, VideoDetailActivity.class, null, 0, 0);
				AndComActivity.rg_n2445(this, 5);
			}
		}
		return 0;
	}
	
	/**
	 * Stores the measured pixel size of screenLayout in static PlaybackState fields. The values
	 * stay at whatever was stored last until this runs again.
	 */
	protected int onLayoutMeasured(rg_n3963 sender, int customTag) {
		// 设置窗口大小
		if (sender == this.screenLayout) {
			PlaybackState.screenWidth = sender.GetView().getMeasuredWidth();
			PlaybackState.screenHeight = sender.GetView().getMeasuredHeight();
		}
		return 0;
	}

}
