/*
 * Holds the values one reward entry shows on screen, as plain fields with accessors and no logic.
 */
package com.jaldara.revamp.net.result;

public class RewardDisplayItem {

	/**
	 * A style code kept exactly as set; this class defines no allowed values for it.
	 */
	public int rewardStyle;		
	public void setRewardStyle(int style) {
		this.rewardStyle = style;
	}
	public int getRewardStyle() {
		return rewardStyle;
	}

	public String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Stored as thumbnail but read and written through getIcon and setIcon.
	 */
	public String thumbnail;

	public String getIcon() {
		return thumbnail;
	}

	public void setIcon(String icon) {
		this.thumbnail = icon;
	}

	public String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Kept as a string, like the dates below, so nothing here parses or checks its format.
	 */
	public String totalNeed;

	public String getTotalNeed() {
		return totalNeed;
	}

	public void setTotalNeed(String totalNeed) {
		this.totalNeed = totalNeed;
	}
	
	/**
	 * Read and written through getDesc and setDesc.
	 */
	public String description;

	public String getDesc() {
		return description;
	}

	public void setDesc(String desc) {
		this.description = desc;
	}

	public String redeemedDate;
	
	public String getRedeemedDate() {
		return redeemedDate;
	}
	public void setRedeemedDate(String redeemedDate) {
		this.redeemedDate = redeemedDate;
	}
	
	public String referenceDate;
	
	public String getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(String referenceDate) {
		this.referenceDate = referenceDate;
	}

	public String expiryDate;
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	
}
