package app.points2;

import java.util.List;

import model4.BaseInfoModel;

/**
 * Five lists of the same PointTransaction type; only the label and world lists have accessors
 * here.
 */
public final class PointList extends BaseInfoModel {
	private List<PointTransaction> allPointList;
	private List<PointTransaction> groupPointList;
	private List<PointTransaction> labelPointList;
	private List<PointTransaction> plusPointList;
	private List<PointTransaction> worldPointList;

	public final List<PointTransaction> getLabelPointList() {
		return this.labelPointList;
	}

	public final List<PointTransaction> getWorldPointList() {
		return this.worldPointList;
	}

	public final void setLabelPointList(List<PointTransaction> list) {
		this.labelPointList = list;
	}

	public final void setWorldPointList(List<PointTransaction> list) {
		this.worldPointList = list;
	}
}
