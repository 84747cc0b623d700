/*
 * Mutable, serializable holder of settings: text, language and VAD flags with millisecond windows,
 * a score factor, service type, audio format flag, connection values and a logging switch.
 * Defaults come from field initializers plus the constructor. Each getter and setter reads or
 * writes one field directly with no validation, so callers own any range checks.
 */
package com.taldador.singer.util.config;

import java.io.Serializable;

public class ConfigBean implements Serializable {

	/**
	 * Has no initializer and is not set in the constructor, so unlike the other String fields it
	 * stays null until setOralText is called.
	 */
	private String oralText;
	private boolean isCN = true;
	private boolean isVadEnable = true;
	/**
	 * Both VAD windows default to 1000 ms, and the setters accept any int, including zero or
	 * negatives.
	 */
	private int vadAfterMs = 1000;
	private int vadBeforeMs = 1000;
	private float _scoreAdjuest = 1;
	private String serviceType = "E";
	private boolean mp3Audio = true;

	private String uid;
	private String online_ip;
	private String secret;
	private int socket_timeout;
	private boolean setAsyncRecognize;

	private boolean bufferLog;

	/**
	 * Sets the connection fields to empty strings, zero and false, so their getters return
	 * non-null values unless a caller later sets null.
	 */
	public ConfigBean() {
		uid = "";
		online_ip = "";
		secret = "";
		socket_timeout = 0;
		setAsyncRecognize = false;
		bufferLog = false;
	}

	public String getOralText() {
		return oralText;
	}

	public void setOralText(String m_oralText) {
		this.oralText = m_oralText;
	}

	public float get_scoreAdjuest() {
		return _scoreAdjuest;
	}

	public void set_scoreAdjuest(float _scoreAdjuest) {
		this._scoreAdjuest = _scoreAdjuest;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOnline_ip() {
		return online_ip;
	}

	public void setOnline_ip(String online_ip) {
		this.online_ip = online_ip;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public int getSocket_timeout() {
		return socket_timeout;
	}

	public void setSocket_timeout(int socket_timeout) {
		this.socket_timeout = socket_timeout;
	}

	public boolean isSetAsyncRecognize() {
		return setAsyncRecognize;
	}

	public void setSetAsyncRecognize(boolean setAsyncRecognize) {
		this.setAsyncRecognize = setAsyncRecognize;
	}

	public boolean isMp3Audio() {
		return mp3Audio;
	}

	public void setMp3Audio(boolean mp3Audio) {
		this.mp3Audio = mp3Audio;
	}

	public boolean isCN() {
		return isCN;
	}

	public void setCN(boolean CN) {
		isCN = CN;
	}

	public boolean isVadEnable() {
		return isVadEnable;
	}

	public void setVadEnable(boolean vadEnable) {
		isVadEnable = vadEnable;
	}

	public int getVadAfterMs() {
		return vadAfterMs;
	}

	public void setVadAfterMs(int vadAfterMs) {
		this.vadAfterMs = vadAfterMs;
	}

	public int getVadBeforeMs() {
		return vadBeforeMs;
	}

	public void setVadBeforeMs(int vadBeforeMs) {
		this.vadBeforeMs = vadBeforeMs;
	}

	public boolean isBufferLog() {
		return bufferLog;
	}

	public void setBufferLog(boolean bufferLog) {
		this.bufferLog = bufferLog;
	}
}
