/*
 * Lists satellites with their id, constellation type, signal strength, elevation and azimuth, and
 * replaces its whole data set in setList. Angles are shown with at most two decimals, cut toward
 * negative infinity instead of rounded.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.Satellite;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 卫星展示列表
 */
public final class SatelliteAdapter extends BaseQuickAdapter {
    public SatelliteAdapter(ArrayList parms) {
        super(R.layout.item_satellite, parms);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        Satellite item = (Satellite) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_svId, String.valueOf(item.getSvId()));
        holder.setText(R.id.tv_constellationType, item.getConstellationType());
        String sNR = "";
        // A signal value of zero or below leaves the SNR cell empty instead of showing a number.
        if (item.getCn0DbHz() > 0) {
            sNR = String.valueOf(item.getCn0DbHz());
        }
        holder.setText(R.id.tv_snr, sNR);
        // A null elevation fails the check below before any formatting.
        Float elevation = item.getElevationDegree();
        Intrinsics.checkNotNullParameter(elevation, "number");
        // "0.##" keeps at least one integer digit and up to two decimals without trailing zeros.
        // With FLOOR, 12.349 becomes "12.34", 5.0 becomes "5", and -1.234 becomes "-1.24".
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        String format = df.format(elevation);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(number)");
        holder.setText(R.id.tv_elevation, format);
        Float azimuth = item.getAzimuthDegrees();
        Intrinsics.checkNotNullParameter(azimuth, "number");
        // The azimuth uses a separate formatter with the same pattern and rounding, so 270.999
        // shows "270.99".
        DecimalFormat df2 = new DecimalFormat("0.##");
        df2.setRoundingMode(RoundingMode.FLOOR);
        String format2 = df2.format(azimuth);
        Intrinsics.checkNotNullExpressionValue(format2, "format.format(number)");
        holder.setText(R.id.tv_azimuth, format2);
    }

    @Override
    public final void setList(Collection items) {
        // The old rows are removed before the null check on items runs. Passing the adapter's own
        // data list would empty it before addAll.
        getData().clear();
        List<Satellite> list = getData();
		Intrinsics.checkNotNull(items);
        list.addAll(items);
        // A full notifyDataSetChanged rebinds every row instead of signalling single item changes.
        notifyDataSetChanged();
    }
}
