/*
 * Lists StoreAnimationInfo entries as animationlistrow rows that show the order number, name,
 * speed, date, time and a violation icon, and highlights one selected row. getView reuses recycled
 * rows through a ViewHolder in the view tag. On each call it writes every text, the background and
 * the icon visibility, so nothing carries over from a row's earlier item. The selection is plain
 * state set by setSelectedPosition and read only when rows are bound.
 */
package com.ixralin.common.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralin.R;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AnimationAdapter extends ArrayAdapter<StoreAnimationInfo> {
  private Context mContext;
  /**
   * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
   */
  private int selectedPosition;
  private static final DateTimeFormatter sDateFormat=DateTimeFormat.forPattern("dd/MM/yyyy");
  private static final DateTimeFormatter sTimeFormat=DateTimeFormat.forPattern("HH:mm");


  int textViewResourceId;

  public AnimationAdapter(Context context, int resource, List<StoreAnimationInfo> objects) {
    super(context, resource, objects);
    this.textViewResourceId = resource;
    mContext = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // assign the view we are converting to a local variable
    View v = convertView;
    // first check to see if this view is null. if so, we have to inflate it.
    // to inflate it basically means to render, or show, the view.
    StoreAnimationInfo i = getItem(position);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ViewHolder holder = null;

    if (v == null) {
      v = inflater.inflate(R.layout.animationlistrow, parent, false);
      holder = new ViewHolder();
      holder.vehicleName = (TextView) v.findViewById(R.id.name);
      holder.vehicleSpeed = (TextView) v.findViewById(R.id.speed);
      holder.vehicleNumber = (TextView) v.findViewById(R.id.ellipse);
      holder.vehicleDate = (TextView) v.findViewById(R.id.date);
      holder.vehicleTime = (TextView) v.findViewById(R.id.time);
      holder.ivViolationsNotification = (ImageView)v.findViewById(R.id.ivViolationsNotification);
      v.setTag(holder);
    } else {
      holder = (ViewHolder) v.getTag();
    }
    // Both branches set a colour, because a recycled view would otherwise keep the highlight of
    // the row it showed before.
    if(position==selectedPosition){
      v.setBackgroundColor(getContext().getResources().getColor(R.color.map_animation_list_pressed));
    }else {
      v.setBackgroundColor(getContext().getResources().getColor(R.color.map_animation_list));
    }
    holder.vehicleNumber.setText(i.getVehicleOrderNumber());
    holder.vehicleName.setText(i.getVehicleName());
    // The speed string is passed as the format argument of speedMeasurementUnit, so the unit text
    // comes from resources.
    holder.vehicleSpeed.setText(mContext.getString(R.string.speedMeasurementUnit,i.getVehicleSpeed()));
    // Date and time are written only when the time is non-empty; otherwise both views are
    // cleared.
    if(!TextUtils.isEmpty(i.getVehicleTime())){
      holder.vehicleDate.setText(i.getVehicleDate());
      holder.vehicleTime.setText(i.getVehicleTime());
    }else {
      holder.vehicleDate.setText("");
      holder.vehicleTime.setText("");
    }
    // TextUtils.isEmpty already returns true for null. The icon shows only for a non-empty
    // violation name and is otherwise removed from layout with GONE.
    if(i.getVehicleViolationName()!= null && !TextUtils.isEmpty(i.getVehicleViolationName()) ){
      holder.ivViolationsNotification.setVisibility(View.VISIBLE);
    }else
      holder.ivViolationsNotification.setVisibility(View.GONE);
    return v;
  }

  /**
   * Only stores the index. Rows repaint with the new highlight the next time getView runs for
   * them, so the caller must trigger a refresh such as notifyDataSetChanged.
   */
  public void setSelectedPosition(int position) {
    selectedPosition=position;
  }

  private class ViewHolder {
    TextView vehicleNumber;
    TextView vehicleName;
    ImageView ivViolationsNotification;
    TextView vehicleSpeed;
    TextView vehicleTime;
    TextView vehicleDate;
  }
}
