package com.aurelhubert.ahbottomnavigation;

/**
 * Stand-in for the AHBottomNavigation library's item (not served in a form this build can load):
 * one tab's title, icon and colour.
 */
public class AHBottomNavigationItem {

    final String title;
    final int iconRes;
    final int colorRes;

    public AHBottomNavigationItem(String title, int iconRes, int colorRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
