/*
 * Product detail as read by Jackson: identity, prices, stock, specification names, activities,
 * counts, description and tags. Unknown keys are skipped. A missing key leaves numbers at 0,
 * booleans false and objects null, except the four specification names, which start as empty
 * strings. The getters return the stored objects themselves, so changing the array or a list
 * obtained from a getter changes this bean.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.GoodsTag;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodDetail {
	private String goodsId;
	private String goodsname;
	/**
	 * Numeric flags and codes such as goodtype are stored exactly as given; this class gives them
	 * no meaning.
	 */
	private int goodtype;
	private String spacId;
	/**
	 * buyNum and maxBuyNum are plain ints with no check between them here, and each is 0 when
	 * absent.
	 */
	private int buyNum;
	private int maxBuyNum;
	private int giveIntegral;
	private int score;
	private int isintegral;
	/**
	 * Two prices are kept, shopprice and activity_price, both as doubles; nothing here chooses
	 * between them.
	 */
	private double shopprice;
	private double activity_price;
	/**
	 * Jackson maps isFreeShipping and setFreeShipping to the key freeShipping, not isFreeShipping.
	 */
	private boolean freeShipping;
	/**
	 * Freight is a string, unlike the double prices, so it must be parsed before any arithmetic.
	 */
	private String freight;
	private int unifiedspec;
	private int goodsnumber;
	private int unlimitedrepertory;
	/**
	 * Image addresses as a plain array, null when the key is missing.
	 */
	private String[] goodsImgs;
	/**
	 * Empty by default, so a missing key yields an empty spec name rather than null; an explicit
	 * null in the JSON still sets null.
	 */
	private String specnameone = "";
	private String specnametwo = "";
	private String specnamethree = "";
	private String specnamefour = "";
	/**
	 * Activities, like tags, stay null when absent, so check them before iterating.
	 */
	private List<GoodsActivityDetail> activities;
	private int iscollect;
	private int sales;
	private int comments;
	private String desc;
	private List<GoodsTag> tags;

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public int getGoodtype() {
		return goodtype;
	}

	public void setGoodtype(int goodtype) {
		this.goodtype = goodtype;
	}

	public String getSpacId() {
		return spacId;
	}

	public void setSpacId(String spacId) {
		this.spacId = spacId;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public int getMaxBuyNum() {
		return maxBuyNum;
	}

	public void setMaxBuyNum(int maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	public int getGiveIntegral() {
		return giveIntegral;
	}

	public void setGiveIntegral(int giveIntegral) {
		this.giveIntegral = giveIntegral;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getIsintegral() {
		return isintegral;
	}

	public void setIsintegral(int isintegral) {
		this.isintegral = isintegral;
	}

	public double getShopprice() {
		return shopprice;
	}

	public void setShopprice(double shopprice) {
		this.shopprice = shopprice;
	}

	public double getActivity_price() {
		return activity_price;
	}

	public void setActivity_price(double activity_price) {
		this.activity_price = activity_price;
	}

	public boolean isFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(boolean freeShipping) {
		this.freeShipping = freeShipping;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public int getUnifiedspec() {
		return unifiedspec;
	}

	public void setUnifiedspec(int unifiedspec) {
		this.unifiedspec = unifiedspec;
	}

	public int getGoodsnumber() {
		return goodsnumber;
	}

	public void setGoodsnumber(int goodsnumber) {
		this.goodsnumber = goodsnumber;
	}

	public int getUnlimitedrepertory() {
		return unlimitedrepertory;
	}

	public void setUnlimitedrepertory(int unlimitedrepertory) {
		this.unlimitedrepertory = unlimitedrepertory;
	}

	public String[] getGoodsImgs() {
		return goodsImgs;
	}

	public void setGoodsImgs(String[] goodsImgs) {
		this.goodsImgs = goodsImgs;
	}

	public String getSpecnameone() {
		return specnameone;
	}

	public void setSpecnameone(String specnameone) {
		this.specnameone = specnameone;
	}

	public String getSpecnametwo() {
		return specnametwo;
	}

	public void setSpecnametwo(String specnametwo) {
		this.specnametwo = specnametwo;
	}

	public String getSpecnamethree() {
		return specnamethree;
	}

	public void setSpecnamethree(String specnamethree) {
		this.specnamethree = specnamethree;
	}

	public String getSpecnamefour() {
		return specnamefour;
	}

	public void setSpecnamefour(String specnamefour) {
		this.specnamefour = specnamefour;
	}

	public List<GoodsActivityDetail> getActivities() {
		return activities;
	}

	public void setActivities(List<GoodsActivityDetail> activities) {
		this.activities = activities;
	}

	public int getIscollect() {
		return iscollect;
	}

	public void setIscollect(int iscollect) {
		this.iscollect = iscollect;
	}

	public int getSales() {
		return sales;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public int getComments() {
		return comments;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<GoodsTag> getTags() {
		return tags;
	}

	public void setTags(List<GoodsTag> tags) {
		this.tags = tags;
	}
}
