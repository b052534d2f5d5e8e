package com.chen.ibowl.utils;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送消息接收器
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
