/*
 * Plain holder for a source's id, title, type, remarks and key, each defaulting to empty.
 */
package com.prinolix;

public class ChannelInfo 
{
	public String sourceId="";
	public String sourceTitle="";
	public String sourceType="";
	public String sourceRemarks="";
	public String sourceKey="";
}
