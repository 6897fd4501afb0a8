/*
 * Holds static, app-wide state: imgno carries the tapped grid position from Animal_Activity to
 * Pageing_Activity, and tabno is a plain int with a getter and setter.
 */
package com.dorberia.monogram;

import android.app.Application;

public class GlobalVariables extends Application {

    
    /**
     * Boxed Integer that is null until setImgno runs, and Pageing_Activity unboxes it into an int.
     */
    public static Integer imgno;

    public static Integer getImgno() {
        return imgno;
    }

    public static void setImgno(Integer nImg) {
        imgno = nImg;      
    }
    
    private static int tabno;

    public static int getTabno() {
        return tabno;
    }

    public static void setTabno(int nTab) {
        tabno = nTab;
    }

		
}
