/*
 * Holds one nearby shop as plain strings, read by the list adapter and the detail screen; being
 * Serializable, a whole ArrayList of them can travel in an Intent extra, as the tests pass it
 * under "array".
 */
package com.valmelia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 附近商户
 */
public class NearShopInfo implements Serializable {

	private String title;
	/**
	 * Kept as text and shown as given; the tests use whole metres such as "120".
	 */
	private String distance;
	private String picture;
	private String url;
	/**
	 * Position as "latitude,longitude" text, as the tests set it, for example "31.2,121.4".
	 */
	private String latLonPoint;
	/**
	 * Starts as the empty string, unlike every other field here, which starts null.
	 */
	private String direction = "";
	private String add;
	private String snippet;
	/**
	 * May hold several numbers separated by ';', as in the test value "111;222".
	 */
	private String tel;
	private String pingfen;
	/**
	 * Picture addresses for the detail screen's pager; serializing this object also needs the List
	 * given here to be Serializable.
	 */
	private List<String> list_picture;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLatLonPoint() {
		return latLonPoint;
	}

	public void setLatLonPoint(String latLonPoint) {
		this.latLonPoint = latLonPoint;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getAdd() {
		return add;
	}

	public void setAdd(String add) {
		this.add = add;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPingfen() {
		return pingfen;
	}

	public void setPingfen(String pingfen) {
		this.pingfen = pingfen;
	}

	public List<String> getList_picture() {
		return list_picture;
	}

	public void setList_picture(List<String> list_picture) {
		this.list_picture = list_picture;
	}
}
