package com.valmelia.activity;

/**
 * 主界面：这里只有附近商户列表读取的广告标记
 */
public class MainActivity {
	// 为 true 时，传入列表的第一项是广告
	public static boolean isHasGuangGao = false;
}
