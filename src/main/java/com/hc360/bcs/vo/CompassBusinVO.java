/*
 * Turns five star-rating counts into a total, per-star shares and bar lengths, computed lazily on
 * read. getBusincount sums the counts and caches the total; each getStarNpercent passes one count
 * and that total to MyStringUtils.formatFloat with 2 as the last argument, and caches the result;
 * each getStarNstyle scales its share by 1.5 on every call. All counts must be set before any
 * derived getter is read, because cached values are not cleared by the setters.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.utils.MyStringUtils;

public class CompassBusinVO {

	/**
	 * Set from outside and not derived from the star counts.
	 */
	private double businscore;
	private int busincount;
	private int star1count;
	private int star2count;
	private int star3count;
	private int star4count;
	private int star5count;
	private double star1percent;
	private double star2percent;
	private double star3percent;
	private double star4percent;
	private double star5percent;
	
	private double star1style;
	private double star2style;
	private double star3style;
	private double star4style;
	private double star5style;

	private boolean isbusinCompleteFull;

	public double getStar1percent() {

		// A zero total returns 0 early, so formatFloat is never called with a zero total.
		if (this.getBusincount() == 0) {
			return 0;
		}

		// Zero doubles as "not yet computed": a nonzero cached share is returned as is, while a
		// share that is truly zero is recomputed on every call.
		if (this.star1percent != 0) {
			return this.star1percent;
		}

		star1percent = MyStringUtils.formatFloat(this.star1count,
				this.getBusincount(), 2);

		return star1percent;
	}

	public double getStar2percent() {

		if (this.getBusincount() == 0) {
			return 0;
		}
		if (this.star2percent != 0) {
			return this.star2percent;
		}

		star2percent = MyStringUtils.formatFloat(this.star2count,
				this.getBusincount(), 2);
		return star2percent;

	}

	public double getStar3percent() {

		if (this.getBusincount() == 0) {
			return 0;
		}

		if (this.star3percent != 0) {
			return this.star3percent;
		}

		star3percent = MyStringUtils.formatFloat(this.star3count,
				this.getBusincount(), 2);
		return star3percent;

	}

	public double getStar4percent() {

		if (this.getBusincount() == 0) {
			return 0;
		}
		if (this.star4percent != 0) {
			return this.star4percent;
		}
		star4percent = MyStringUtils.formatFloat(this.star4count,
				this.getBusincount(), 2);

		return star4percent;

	}

	public double getStar5percent() {

		if (this.getBusincount() == 0) {
			return 0;
		}
		if (this.star5percent != 0) {
			return this.star5percent;
		}
		star5percent = MyStringUtils.formatFloat(this.star5count,
				this.getBusincount(), 2);

		return star5percent;

	}

	/**
	 * Changing a count after the total or a share has been read leaves those cached values stale.
	 */
	public void setStar1count(int star1count) {
		this.star1count = star1count;
	}

	public void setStar2count(int star2count) {
		this.star2count = star2count;
	}

	public void setStar3count(int star3count) {
		this.star3count = star3count;
	}

	public void setStar4count(int star4count) {
		this.star4count = star4count;
	}

	public void setStar5count(int star5count) {
		this.star5count = star5count;
	}

	public int getBusincount() {
		// Zero means the total is not yet known; counts 1, 2, 3, 0 and 4 give 10, which is then
		// cached, while all-zero counts are re-summed on each call.
		if (busincount == 0) {
			busincount = this.getStar1count() + this.getStar2count()
					+ this.getStar3count() + this.getStar4count()
					+ this.getStar5count();
		}

		return busincount;
	}

	public int getStar1count() {
		return star1count;
	}

	public int getStar2count() {
		return star2count;
	}

	public int getStar3count() {
		return star3count;
	}

	public int getStar4count() {
		return star4count;
	}

	public int getStar5count() {
		return star5count;
	}

	public double getBusinscore() {
		return businscore;
	}

	public void setBusinscore(double businscore) {
		this.businscore = businscore;
	}

	public boolean getIsbusinCompleteFull() {
		return isbusinCompleteFull;
	}

	public void setIsbusinCompleteFull(boolean isbusinCompleteFull) {
		this.isbusinCompleteFull = isbusinCompleteFull;
	}


	
	/**
	 * 获取星级1的长度
	 * @return
	 */
	public double getStar1style() {
		// Not cached, so the length always follows the current share; a share of 40 gives 60.
		this.star1style=getStar1percent()*1.5;
		return this.star1style;
	}
	/**
	 * 获取星级2的长度
	 * @return
	 */
	public double getStar2style() {
		this.star2style=getStar2percent()*1.5;
		return this.star2style;
	}
	/**
	 * 获取星级3的长度
	 * @return
	 */
	public double getStar3style() {
		this.star3style=getStar3percent()*1.5;
		return this.star3style;
	}
	/**
	 * 获取星4的长度
	 * @return
	 */
	public double getStar4style() {
		// Star 4 follows the same share-times-1.5 rule as the other four getters.
		this.star4style=getStar4percent()*1.5;
		return this.star4style;
	}
	/**
	 * 获取星5的长度
	 * @return
	 */
	public double getStar5style() {
		// Star 5 also scales its share by 1.5, so all five bars use one common scale.
		this.star5style=getStar5percent()*1.5;
		return this.star5style;
	}

	
	

}
