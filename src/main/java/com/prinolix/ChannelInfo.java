package com.prinolix;

/**
 * Every field starts as an empty string rather than null.
 */
public class ChannelInfo 
{
	public String sourceName="";
	public String sourceUrl="";
	public String sourceReferer="";
	public String sourceLogo="";
	public String sourceKey="";
}
