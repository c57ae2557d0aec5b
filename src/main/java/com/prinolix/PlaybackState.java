/*
 * Static state shared by the screens: the screen size, the current series' episode list and what
 * is playing now. VideoPlayActivity reads this state and rewrites it whenever the episode changes.
 */
package com.prinolix;

import java.util.ArrayList;

public class PlaybackState 
{	
	//屏幕宽度
	public static int screenWidth;
	public static int screenHeight;
	public static String videoId="";
	public static String baseTitle="";
	public static String sourceKey="";
	/**
	 * Parallel to episodeUrls: entry i of each list belongs to the same episode, and both are read
	 * with one index.
	 */
	public static ArrayList<Object> episodeNames = new ArrayList<Object>();
	public static ArrayList<Object> episodeUrls = new ArrayList<Object>();
	public static boolean isSeriesMode=false;
	public static boolean isRemembered=false;
	//自动播放下一集
	public static boolean autoNextEnabled=false;
	//当前播放
	public static String currentUrl="";
	public static String pendingUrl="";
	public static String currentReferer="";
	public static String currentSeries="";
	public static String currentEpisode="";	
}
