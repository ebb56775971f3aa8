/*
 * Small static string helpers: one joins a list with the delimiter placed only between items, and
 * one strips leading and trailing whitespace using two regex replacements.
 */
package com.ixralin.utils;

import java.util.List;

public class StringUtils
{
	public static String Join(List<String>  argList, String argDelimiter)
	{
		StringBuilder sb = new StringBuilder();
		String dl = "";

		for (String string : argList)
		{
			sb.append(dl).append(string);
			dl = argDelimiter;
		}

		return sb.toString();
	}

	/**
	 * sol ve sagdaki bosluklari siler
	 */
	public static String getLeftAndRightTrimmed(String str){
		return str.replaceAll("\\s*$", "").replaceAll("^\\s*", "");
	}
}
