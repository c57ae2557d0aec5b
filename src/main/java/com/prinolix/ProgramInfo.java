package com.prinolix;

/**
 * Every field starts as an empty string rather than null.
 */
public class ProgramInfo 
{
	public String programName="";
	public String programUrl="";
	public String programReferer="";
	public String programLogo="";
	public String programKey="";
}
