/*
 * Holds mutable static defaults for requests: an audio length limit, audio formats, device and
 * account ids, and a screen flag.
 */
package app.request;

public class RequestConstants {
	/**
	 * 最大音频时长
	 */
	public static int maxSize = 16000;
	/**
	 * 默认音频格式
	 */
	public static String fileFormat="wav";
	/**
	 * 录制的音频格式
	 */
	public static String recordFormat="wav";
	
	/**
	 * 识曲后MP3
	 */
	public static String musicFormat="mp3";
	
	/**
	 * 设备id
	 */
	public static String udid="0";
	
	/**
	 * 账户id
	 */
	public static String auid="0";
	/**
	 * 分辨率
	 */
	public static String screenFlag="false";
}
