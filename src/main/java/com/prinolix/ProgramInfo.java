/*
 * Plain holder for a program's id, title, type, remarks and key, each defaulting to empty.
 */
package com.prinolix;

public class ProgramInfo 
{
	public String programId="";
	public String programTitle="";
	public String programType="";
	public String programRemarks="";
	public String programKey="";
}
