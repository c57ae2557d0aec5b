/*
 * Full-screen video player screen driven by the shared PlaybackState. onInitAndroidActivity binds
 * wrappers to layout views, and onLoadData then starts the current URL and builds rows of episode
 * buttons from the parallel name and URL lists. Remote-control keys seek in 10-second steps,
 * toggle pause and open the episode menu. Clicking an episode, auto-next in updateProgress, or
 * info code 5 writes the new episode into PlaybackState and plays it. A playback error, or running
 * past the last episode, closes the activity.
 */
package com.prinolix;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import hsh.Java.jb.StringUtil;
import hsh.anzh.chjbfq.PlayerCallback;
import hsh.anzh.chjbfq.PlayerController;
import hsh.anzh.chjbfq.PlayerView;
import hsh.anzh.chjbfq.PlaylistItem;
import hsh.anzh.chjbfq.PlaylistMenu;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.BaseActivity;
import hsh.anzh.jb.BitmapCache;
import hsh.anzh.jb.ContainerView;
import hsh.anzh.jb.EpisodeButton;
import hsh.anzh.jb.HttpRequester;
import hsh.anzh.jb.Notifier;
import hsh.anzh.jb.PendingView;
import hsh.anzh.jb.ProgressControl;
import hsh.anzh.jb.ScrollMenu;
import hsh.anzh.jb.ScrollMenuView;
import hsh.anzh.jb.TextLabel;

import org.json.JSONObject;

public class VideoPlayActivity extends BaseActivity 
{
	protected ContainerView rootContainer;	
	/**
	 * onLoadData initialises this layout before it builds the playlist panel, and fillPlaylistItem
	 * later reads this layout's data for each item.
	 */
	protected PlayerControlLayout playerLayout = new PlayerControlLayout();
	/**
	 * Every episode button starts with this background and gets it back when it loses focus;
	 * focusBackground replaces it while the button is focused.
	 */
	protected int normalBackground=R.drawable.background_button_0;
	protected int focusBackground=R.drawable.background_button_1;
	protected PlayerController videoPlayer;
	/**
	 * Tag registered with each episode button's click and focus listeners; both handlers act only
	 * when the flags they receive equal it.
	 */
	protected static final int ITEM_CLICK_ID = 1001;
	/**
	 * Playback position in milliseconds. updateProgress refreshes it from the player, and the left
	 * and right keys move it in 10000 ms steps before seeking to it.
	 */
	protected int playPosition;
	protected TextLabel seekHint;
	protected TextLabel titleLabel;
    protected TextLabel clockLabel;
    protected TextLabel infoLabel;
    protected TextLabel timeLabel;	
    protected ScrollMenu menuPanel;      
    protected ContainerView episodeContainer;
    protected TextLabel statusLabel;
    protected ProgressControl progressBar;
    protected PlaylistMenu playlistPanel;
    protected JSONObject jsonData;
	/**
	 * 1-based index of the current episode, also used as the view id when looking up its button as
	 * the menu opens; starts at the first episode.
	 */
	protected int selectedItemId = 1;		
	protected PendingView pendingView;
	protected ContainerView loadingContainer;	
	protected HttpRequester httpRequester = new HttpRequester();
	protected BitmapCache bitmapCache = new BitmapCache();	
	protected int backgroundRes= R.drawable.background;
	protected int messageBackgroundRes= R.drawable.background_msg;

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootContainer;
	}

	@Override
	protected boolean onInitAndroidActivity()
	{
		// If the base initialisation fails, the method stops here, before any view is bound, and
		// passes the false result up.
		if (!super.onInitAndroidActivity()) return false;

		// The content layout must be set before findViewById, because each wrapper below is built
		// around a view taken from it.
		setContentView(R.layout.rg_n20561);
		rootContainer = new ContainerView(this, (LinearLayout)findViewById(R.id.rg_n20561));
        rootContainer.onInitControlContent(this, null);     
	
        loadingContainer=new ContainerView(this,(LinearLayout) findViewById(R.id.rg_n20562));
        loadingContainer.onInitControlContent(this, null);
        
        videoPlayer = new PlayerController(this,(PlayerView)findViewById(R.id.rg_n20565));
        videoPlayer.onInitControlContent(this, null);
        videoPlayer.setKeepScreenOn(0);
        videoPlayer.setAutoPlay(true);
        // The error listener passes the player's what and extra values on to onPlayError, the info
        // listener its extra value to onPlayerInfo.
        videoPlayer.setOnErrorListener(new PlayerController.ErrorListener() {
            @Override
            public int dispatch(PlayerController view,
                                int what, int extra, int customTag) {
                return onPlayError(view, what, extra, customTag);
            }
        }, 0);
        videoPlayer.setOnInfoListener(new PlayerController.InfoListener() {
			@Override
			public int dispatch(PlayerController view, int customTag, int extra) {
				return onPlayerInfo(view, customTag, extra);
			}
		}, 0);
        
        seekHint= new TextLabel(this,(TextView)findViewById(R.id.rg_n20566));       
        seekHint.onInitControlContent(this, null);
        // Starts hidden; the seek keys and info codes 1 and 2 show and hide it.
        seekHint.setVisibility(View.GONE);
        
        titleLabel= new TextLabel(this,(TextView)findViewById(R.id.rg_n20567));       
        titleLabel.onInitControlContent(this, null);
        
        clockLabel= new TextLabel(this,(TextView)findViewById(R.id.rg_n20568));       
        clockLabel.onInitControlContent(this, null);
        
        infoLabel= new TextLabel(this,(TextView)findViewById(R.id.rg_n20569));       
        infoLabel.onInitControlContent(this, null);

        timeLabel= new TextLabel(this,(TextView)findViewById(R.id.rg_n20570));       
        timeLabel.onInitControlContent(this, null);
                
        menuPanel= new ScrollMenu(this,(ScrollMenuView)findViewById(R.id.rg_n20571));       
        menuPanel.onInitControlContent(this, null);
        menuPanel.setGravity(Gravity.NO_GRAVITY);
        // Starts hidden. While hidden, the keys seek and toggle playback; while shown, the back
        // key hides it first.
        menuPanel.setVisibility(View.GONE);
                                
        episodeContainer= new ContainerView(this,(LinearLayout)findViewById(R.id.rg_n20572));       
        episodeContainer.onInitControlContent(this, null);
        
        statusLabel= new TextLabel(this,(TextView)findViewById(R.id.rg_n20573));       
        statusLabel.onInitControlContent(this, null);

        progressBar= new ProgressControl(this,(ProgressBar)findViewById(R.id.rg_n20574));         
        progressBar.onInitControlContent(this, null);
        progressBar.setVisibility(View.GONE);        
		return true;
	}
		
	@Override
	public void onLoadData(Intent data, Object[] dataArray, int flags)
	{
		// playerLayout is initialised first; fillPlaylistItem, called by the panel built next,
		// reads its layout data.
		playerLayout.init(this);
		
		playlistPanel = new PlaylistMenu(this);         
        playlistPanel.setOnItemFillListener(new PlaylistMenu.ItemFillListener() 
		{            
			@Override
			public int dispatch(PlaylistMenu v,
                                int id, int index, PlaylistItem info)
			{
				return fillPlaylistItem(v, id, index, info);
			}
		}, 0);
		
		playlistPanel.setOnDismissListener(new PlaylistMenu.DismissListener() 
		{            
			@Override
			public int dispatch(PlaylistMenu v, int id)
			{
				return onPlaylistDismiss(v, id);
			}
		}, 0);
		
		// Each progress report from the panel runs updateProgress, which refreshes the labels and
		// playPosition and handles automatic next-episode playback.
		playlistPanel.setOnProgressListener(new PlaylistMenu.ProgressListener() 
		{            
			@Override
			public int dispatch(PlaylistMenu v, int id)
			{
				return updateProgress(v, id);
			}
		}, 0);	
				
		playlistPanel.initView();		
		// The panel is attached to the player only after its listeners are set and initView has
		// run.
		videoPlayer.attachMenu(playlistPanel);      
		playlistPanel.setMenuEnabled(true);
        		
        menuPanel.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(300.0));        
        menuPanel.setPadding(5,5,5,DensityUtil.dp(55.0));   
        infoLabel.setTextSize(DensityUtil.sp(15.0));
        clockLabel.setTextSize(DensityUtil.sp(20.0));
        seekHint.setTextSize(DensityUtil.sp(20.0));
        timeLabel.setTextSize(DensityUtil.sp(15.0));
        titleLabel.setTextSize(DensityUtil.sp(15.0));
        statusLabel.setTextSize(DensityUtil.sp(15.0));
        
		videoPlayer.setPlayerCallback(new PlayerCallback(this));
		videoPlayer.setRenderMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT); 
        videoPlayer.setAutoPlay(true);        
			
		//播放
		if(PlaybackState.currentUrl.startsWith("http"))
		{	
			// Only URLs starting with "http" (https included) are played. The info line shows
			// series and episode until info code 2 appends the resolution.
			infoLabel.setText(PlaybackState.currentSeries+" - "+PlaybackState.currentEpisode);			
	   		// A non-empty referer is passed as a "Referer" name/value pair; otherwise the URL is
	   		// set on its own.
	   		if(!StringUtil.isEmpty(PlaybackState.currentReferer))
			videoPlayer.setSource(PlaybackState.currentUrl,"Referer",PlaybackState.currentReferer);
			else videoPlayer.setSource(PlaybackState.currentUrl);
	    	videoPlayer.play(false, null);
		}
        else Notifier.showToast("错误：播放地址无效!",false);	
		// episodeUrls must hold at least as many entries as episodeNames, or get(i) throws
		// IndexOutOfBoundsException.
		int itemcount=PlaybackState.episodeNames.size();		
		for(int i=0;i<itemcount;i++)
		{
			String eName=String.valueOf(PlaybackState.episodeNames.get(i));
        	String eUrl=String.valueOf(PlaybackState.episodeUrls.get(i));
        	// Selects the episode named currentEpisode. With duplicate names the last match wins;
        	// with no match, selectedItemId keeps its previous value.
        	if(eName.equals(PlaybackState.currentEpisode))selectedItemId=i+1;        	
        	// Buttons per row is the screen width divided by one button's width of dp(120). If
        	// dp(120) gives 240 px on a 1920 px screen, per is 8: buttons 1 to 8 fill the first
        	// row and button 9 starts a new one. If per is 0, every button goes into a new row.
        	int per=PlaybackState.screenWidth/DensityUtil.dp(120);  
            // The first button needs a row to exist, so an empty horizontal row is added once,
            // before anything else.
            if(episodeContainer.GetViewGroup().getChildCount()==0)
            {            	
                ContainerView zLayout = ContainerView.sNewInstance(this, null);
                episodeContainer.addView(zLayout,null);
                zLayout.setOrientation(LinearLayout.HORIZONTAL);
                zLayout.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
            }
            // Buttons are always added to the last row. Once that row holds per buttons, the else
            // branch opens a new row for this one.
            ContainerView cLayout=(ContainerView) AndroidView.sSafeGetVolView(episodeContainer.GetViewGroup().getChildAt(episodeContainer.GetViewGroup().getChildCount()-1));            
            if(cLayout.GetViewGroup().getChildCount()<per)
            {            	            	
            	EpisodeButton eb = EpisodeButton.sNewInstance(this, null);
                cLayout.addView(eb,null);                
                eb.setText(eName);
                // The text holds the episode name and the hint its URL; onEpisodeClick reads both
                // back to start playback.
                eb.setHint(eUrl);
                // 1-based position, the same numbering that selectedItemId uses.
                eb.setIndex(i+1);
                eb.setBackgroundRes(normalBackground);
                eb.setPadding(5, -1, -1, 5);               
                eb.setOnClickListener(new AndroidView.ClickListener() {
                    @Override
                    public int dispatch(AndroidView v, int flags) {
        				return onEpisodeClick((EpisodeButton)v, flags);
        			}
                }, ITEM_CLICK_ID);
                eb.setOnFocusChangeListener(new AndroidView.FocusListener() {
                    @Override
                    public int dispatch(AndroidView v, int flags, boolean isFocused) {
        				return onEpisodeFocusChange((EpisodeButton)v, flags, isFocused);
        			}
                }, ITEM_CLICK_ID);
                eb.setFocusable(true);
                eb.setSize(DensityUtil.dp(120), ViewGroup.LayoutParams.WRAP_CONTENT);
                cLayout.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
            }
            else
            {
            	// The last row is full, so a new horizontal row is started with this button first
            	// in it. Apart from which row receives the button, the setup matches the branch
            	// above.
            	ContainerView zLayout = ContainerView.sNewInstance(this, null);
                episodeContainer.addView(zLayout,null);
                zLayout.setOrientation(LinearLayout.HORIZONTAL);
            	
            	EpisodeButton eb = EpisodeButton.sNewInstance(this, null);
                zLayout.addView(eb,null);                
                eb.setText(eName);
                eb.setHint(eUrl);
                eb.setIndex(i+1);
                eb.setBackgroundRes(normalBackground);
                eb.setPadding(5, -1, -1, 5);               
                eb.setOnClickListener(new AndroidView.ClickListener() {
                    @Override
                    public int dispatch(AndroidView v, int flags) {
        				return onEpisodeClick((EpisodeButton)v, flags);
        			}
                }, ITEM_CLICK_ID);
                eb.setOnFocusChangeListener(new AndroidView.FocusListener() {
                    @Override
                    public int dispatch(AndroidView v, int flags, boolean isFocused) {
        				return onEpisodeFocusChange((EpisodeButton)v, flags, isFocused);
        			}
                }, ITEM_CLICK_ID);
                eb.setFocusable(true);
                eb.setSize(DensityUtil.dp(120), ViewGroup.LayoutParams.WRAP_CONTENT);
                zLayout.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp(40));
            }
		}
		// The base load runs only after playback has been started and the episode rows have been
		// built.
		super.onLoadData(data, dataArray, flags);	
	}
		
	@Override
	public void onResumeActivity()
	{
		// The player is touched only once it reports itself initialised, both here and in
		// onPauseActivity.
		if (videoPlayer.isInitialized()) 
		{
			videoPlayer.resume();
	    } 
		super.onResumeActivity();	
	}

	@Override
	public void onPauseActivity()
	{			
		if (videoPlayer.isInitialized()) 		
	    { 
			videoPlayer.pause(); 
	    }
		super.onPauseActivity();
	}
	
	@Override
	public void onDestroyActivity()
	{
		// The player is stopped and released before the base teardown runs.
		videoPlayer.stop();
		videoPlayer.release();		
		super.onDestroyActivity();
	}	

	@Override
	public void onStopActivity()
	{    
        AndComActivity.setFullScreen(this, true);
		super.onStopActivity();
	}
	
	@Override
	public boolean onKeyEvent(int type, int keyCode, KeyEvent keyEvent)
	{		
		// The seek and play/pause keys act only while the episode menu is hidden. Every key still
		// reaches the base handler at the end.
		if (menuPanel.GetView().getVisibility() == View.GONE) 
		{            
           
			// 向左seekto
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && type == KeyEvent.ACTION_DOWN) 
			{   
				// Each key-down pauses and moves 10 s back, but only while playPosition is above
				// 10000 ms. From 65000 ms, three presses reach 35000 ms; at 10000 ms or less, the
				// press is ignored.
				if(playPosition>10000)
				{						
					videoPlayer.pause();
					playPosition=playPosition-10000;		
	   				seekHint.setText(TimeUtil.formatTime(playPosition) + " | " + TimeUtil.formatTime((int) videoPlayer.GetHSPlayer().getDuration()));
	   				seekHint.setTextColor(Color.CYAN);
	   				seekHint.setTextSize(DensityUtil.sp(30.0));
	   				seekHint.setVisibility(View.VISIBLE);	   				
				}				            
			}						
			
			// 向右seekto
			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && type == KeyEvent.ACTION_DOWN) 
			{   
				// Steps 10 s forward while the stored position is below the duration. The hint
				// shows the target time and the total, in cyan and enlarged.
				if(playPosition<videoPlayer.GetHSPlayer().getDuration())
				{					
					videoPlayer.pause();
					playPosition=playPosition+10000;					
	   				seekHint.setText(TimeUtil.formatTime(playPosition) + " | " + TimeUtil.formatTime((int) videoPlayer.GetHSPlayer().getDuration()));
	   				seekHint.setTextColor(Color.CYAN);
	   				seekHint.setTextSize(DensityUtil.sp(30.0));
	   				seekHint.setVisibility(View.VISIBLE);
				}				
			}
			
			// 放开左seekto
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && type == KeyEvent.ACTION_UP) 
			{   
				// On release, a player paused by the key-down seeks to the accumulated position
				// and resumes. The hint then returns to white at normal size and hides.
				if(!videoPlayer.GetHSPlayer().isPlaying())
				{
					videoPlayer.seekTo(playPosition);	
					videoPlayer.resume();
					seekHint.setTextColor(Color.WHITE);
	   				seekHint.setTextSize(DensityUtil.sp(20.0));
	   				seekHint.setVisibility(View.GONE);
				}	            
			}
			// 放开右seekto
			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && type == KeyEvent.ACTION_UP) 
			{   
				if(!videoPlayer.GetHSPlayer().isPlaying())
				{
					videoPlayer.seekTo(playPosition);	
					videoPlayer.resume();
					seekHint.setTextColor(Color.WHITE);
	   				seekHint.setTextSize(DensityUtil.sp(20.0));
	   				seekHint.setVisibility(View.GONE);
				}	            
			}
			
			// pause/resume
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && type == KeyEvent.ACTION_UP) 
            {
                // Releasing Center or Enter pauses a playing player and resumes a paused one.
                boolean isPlaying = videoPlayer.GetHSPlayer().isPlaying();
                if (isPlaying) 
                {
                    videoPlayer.pause();                   
                } 
                else 
                    {
                        videoPlayer.resume();                       
                    }                
            }           
		}
		
		// Releasing Down while the menu is hidden searches the rows for the button whose id equals
		// selectedItemId, focuses it, and then shows the menu.
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && type == KeyEvent.ACTION_UP && menuPanel.GetView().getVisibility() == View.GONE) 
		{            
			for(int i=0;i<episodeContainer.GetViewGroup().getChildCount();i++)
			{
				ContainerView rLayout=(ContainerView) AndroidView.sSafeGetVolView(episodeContainer.GetViewGroup().getChildAt(i));
				// Rows without that id are skipped, and the loop stops at the first row that has
				// it.
				if (AndroidView.sSafeGetVolView(rLayout.GetView().findViewById(selectedItemId))==null)continue;
				EpisodeButton eb=(EpisodeButton) AndroidView.sSafeGetVolView(rLayout.GetView().findViewById(selectedItemId));
				if (eb!=null)eb.requestFocus();
				break;
			}
			menuPanel.setVisibility(View.VISIBLE);          
		}		
		
		return super.onKeyEvent(type, keyCode, keyEvent);
	}
	
    @Override
    public boolean onBackKeyPressed() { 
    	
        // While the menu is hidden, back finishes the activity with result code 5. While it is
        // shown, back only hides the menu and consumes the key.
        if (menuPanel.GetView().getVisibility()== View.GONE) 
        {
            AndComActivity.setResultCode(this, 5);
            AndComActivity.finishActivity(this);

            return super.onBackKeyPressed();
        }
        //如果显示了menu
        else 
        {
            menuPanel.setVisibility(View.GONE);
            return true;
        }
    }
	
	protected int fillPlaylistItem(PlaylistMenu v,int id, int index, PlaylistItem info) {
    	info.extraData = playerLayout.getLayoutData();    	
    	return 0;
	}

	protected int onPlaylistDismiss(PlaylistMenu v,int id)
	{
		return 0;
	}		
	
	/**
	 * Runs from the playlist panel's progress listener and returns the current position in
	 * milliseconds, cast to int.
	 */
	protected int updateProgress(PlaylistMenu v,int id) 
	{
		timeLabel.setText(TimeUtil.formatTime((int)videoPlayer.GetHSPlayer().getCurrentPosition()) + " | " + TimeUtil.formatTime((int) videoPlayer.GetHSPlayer().getDuration()));
		clockLabel.setText(TimeUtil.getCurrentTime(false));
		titleLabel.setText(videoPlayer.getPlayingSource());
		// Keeping playPosition in step here makes the next seek key start from where playback
		// actually is.
		playPosition=(int) videoPlayer.GetHSPlayer().getCurrentPosition();
	    progressBar.setMax((int) videoPlayer.GetHSPlayer().getDuration());
	    progressBar.setProgress((int) videoPlayer.GetHSPlayer().getCurrentPosition());
	    
	    //自动连播：播放超过3分钟后，距结尾2分钟内切换到下一集
	    if(PlaybackState.autoNextEnabled)
		{			
	   		// Auto-next waits until more than 180000 ms (3 min) have played, then switches once
	   		// within 120000 ms of the end. For a 2700000 ms episode the switch point is 2580000 ms
	   		// (43:00). For a 240000 ms episode the switch point, 120000 ms, is already behind the
	   		// 180000 ms gate, so it switches just after 3:00.
	   		if(videoPlayer.GetHSPlayer().getCurrentPosition()>180000L)
	   		{	    
	   			long seek=videoPlayer.GetHSPlayer().getDuration()-120000L;
	   			if(videoPlayer.GetHSPlayer().getCurrentPosition()>=seek)
	   			{		
	   				videoPlayer.stop();
	   				timeLabel.setText("00:00:00 | 00:00:00");
	   			    
	   			    // Finds the current episode by name and plays the one after it; after the last
	   			    // episode the activity finishes without setting a result code. If no name
	   			    // matches, the player stays stopped.
	   			    for(int i=0;i<PlaybackState.episodeNames.size();i++)
	   			    {
	   			    	String eName=String.valueOf(PlaybackState.episodeNames.get(i));
	   			    	if(PlaybackState.currentEpisode.equals(eName))
	   			    	{
	   			    		if(PlaybackState.episodeNames.size()>i+1)
	   			    		{
	   			    			String nextName=String.valueOf(PlaybackState.episodeNames.get(i+1));
		        	        	String nextUrl=String.valueOf(PlaybackState.episodeUrls.get(i+1));
		        	        	
	   			    			// PlaybackState is rewritten before play, so later reads such as
	   			    			// onPlayerInfo's info line show the new episode.
	   			    			PlaybackState.currentSeries=PlaybackState.baseTitle;
	   			    			PlaybackState.currentEpisode=nextName;
		        	        	PlaybackState.currentUrl=nextUrl;
						    	videoPlayer.play(false, PlaybackState.currentUrl);
	   			    		}
	   			    		else AndComActivity.finishActivity(this);	
	   			    		break;
	   			    	}
	   			    }
	   			}
	   		}
		}
		
		return (int) videoPlayer.GetHSPlayer().getCurrentPosition();
	}
	
	protected int onEpisodeClick(EpisodeButton view, int flags) 
	{				
    	// Only clicks tagged with ITEM_CLICK_ID are handled. The menu closes and the current
    	// stream stops before the chosen one starts.
    	if (flags == ITEM_CLICK_ID) 
    	{			
    		menuPanel.setVisibility(View.GONE);
    		videoPlayer.stop();
    		// Stores the clicked button's view id, so the next Down key focuses that button again.
    		selectedItemId=view.GetView().getId();
    				
    		PlaybackState.currentSeries=PlaybackState.baseTitle;
    		// The episode name and URL come back from the button's text and hint, as set in
    		// onLoadData.
    		PlaybackState.currentEpisode=String.valueOf(view.GetTextView().getText());
    		PlaybackState.currentUrl=String.valueOf(view.GetTextView().getHint());
    		    		
	    	videoPlayer.play(false, PlaybackState.currentUrl);    	    	
    	}
    	return 0;
	}
	
	protected int onEpisodeFocusChange(EpisodeButton view, int flags, boolean isFocused) 
	{
    	// A focused button gets the focus background with dark grey text; losing focus restores
    	// the normal background and white text.
    	if (flags == ITEM_CLICK_ID) 
    	{
    		if(isFocused)
        	{
    			view.setBackgroundRes(focusBackground);
    			view.setTextColor(Color.DKGRAY);
        	}    			
    		else
    		{
    			view.setBackgroundRes(normalBackground);
    			view.setTextColor(Color.WHITE); 
    		}    			
    	}
    	return 0;
	}
	
	protected int onPlayError(PlayerController v, int what, int extra, int customTag) 
	{		
		// Errors from any other player are ignored. For this one, a toast shows the failing URL
		// and the activity finishes.
		if (v == videoPlayer) 
		{
        	Notifier.showToast("播放失败：\n"+videoPlayer.GetHSPlayer().getUrl(),false);
        	AndComActivity.finishActivity(this);
        }
    	return 0;
	}
	
	/**
	 * extra is the info listener's extra value: 1 shows a hint to switch source, 2 hides it and adds
	 * the video resolution to infoLabel, and 5 moves to the next episode.
	 */
	protected int onPlayerInfo(PlayerController v, int customTag, int extra) 
	{
		if (v == videoPlayer) 
		{
           if(extra==1)
           {  
        	   seekHint.setText("如果10秒钟后仍未播放,请尝试切换线路");
        	   seekHint.setVisibility(View.VISIBLE);
           }
           if(extra==2)
           {  
        	   seekHint.setVisibility(View.GONE);
        	   // Appends the first and second entries of getVideoSize joined by "x" after the
        	   // series and episode names.
        	   infoLabel.setText(PlaybackState.currentSeries+" - "+PlaybackState.currentEpisode+" - "+videoPlayer.GetHSPlayer().getVideoSize()[0]+"x"+videoPlayer.GetHSPlayer().getVideoSize()[1]);
           }            
		   // Unlike auto-next in updateProgress, the end of the list here shows a completion toast
		   // and sets result code 5 before finishing. A successful switch returns at once.
		   if(extra==5)
		   {			   
			   videoPlayer.stop();
   				timeLabel.setText("00:00:00 | 00:00:00");
   			    
   			    for(int i=0;i<PlaybackState.episodeNames.size();i++)
   			    {
   			    	String eName=String.valueOf(PlaybackState.episodeNames.get(i));
   			    	if(PlaybackState.currentEpisode.equals(eName))
   			    	{
   			    		if(PlaybackState.episodeNames.size()>i+1)
   			    		{
   			    			String nextName=String.valueOf(PlaybackState.episodeNames.get(i+1));
        	        		String nextUrl=String.valueOf(PlaybackState.episodeUrls.get(i+1));
        	        		
   			    			PlaybackState.currentSeries=PlaybackState.baseTitle;
   			    			PlaybackState.currentEpisode=nextName;
        	        		PlaybackState.currentUrl=nextUrl;
					    	videoPlayer.play(false, PlaybackState.currentUrl);
        	        		return 0;
   			    		}
   			    		else 
   			    		{
   			    			Notifier.showToast("播放完毕!",false);
   			    			AndComActivity.setResultCode(this, 5);
   			    			AndComActivity.finishActivity(this);
   			    		}   			    		
   			    		break;
   			    	}
   			    }
		   }
        }            
    	return 0;
	}
}
