/*
 * Builds the player control layout for AndroidLayout. It inflates a layout resource and, if the
 * root is a LinearLayout, wraps a FrameLayout inside it as playerControl and returns that root.
 */
package com.prinolix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hsh.anzh.jb.AndroidLayout;
import hsh.anzh.jb.PlayerFrame;

public class PlayerControlLayout extends AndroidLayout{
	public  PlayerFrame playerControl;

	@Override
	protected LinearLayout onCreateLayout() {
		
		View view = null;
		try {
            LayoutInflater li = LayoutInflater.from(m_context);
            view = li.inflate(R.layout.rg_n20649, null);                      
        } catch (Exception e) {
            return null;
        }
		// An inflation failure and a root of any other type both return null, and playerControl is
		// then left unset.
		if (view == null || !(view instanceof LinearLayout)) 
		{
		    return null;
		}
		playerControl = new PlayerFrame(m_context,(FrameLayout)view.findViewById(R.id.rg_n20650));
		playerControl.onInitControlContent(m_context,null);			
        return (LinearLayout)view;
	}
}
