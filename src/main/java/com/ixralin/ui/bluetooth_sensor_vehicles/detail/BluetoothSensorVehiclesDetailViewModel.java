/*
 * Turns one sensor vehicle into ordered label/value rows for display. The work runs on a single
 * background thread and the result is posted to LiveData. The rows are name, identifier and type,
 * then one row per sensor value with a known code in input order, then the last signal date and
 * the address. The date and address come from the sensor value with the latest parseable time.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles.detail;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralin.R;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorValue;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothSensorVehiclesDetailViewModel extends ViewModel {

    private final MutableLiveData<List<HashMap<String, String>>> observableList = new MutableLiveData<>();

    /**
     * One thread runs each conversion; calls queue up in order, and onCleared stops the executor.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    LiveData<List<HashMap<String, String>>> getObservableList() {
        return observableList;
    }

    /**
     * Each call runs on the ViewModel's background thread. The result arrives only through postValue.
     */
    void convertBluetoothSensorVehicleIntoListAsKeyValue(Resources resources, BluetoothSensorVehicle bluetoothSensorVehicle) {
        executor.execute(() -> {

            // Both formatters are made inside the task, so no SimpleDateFormat instance is ever
            // shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss", Locale.getDefault());

            List<HashMap<String, String>> list = new ArrayList<>();

            HashMap<String, String> sensorDeviceName = new HashMap<>();
            sensorDeviceName.put("key", resources.getString(R.string.device_name));
            sensorDeviceName.put("value", bluetoothSensorVehicle.getSensorDeviceName());
            list.add(sensorDeviceName);

            HashMap<String, String> identifier = new HashMap<>();
            identifier.put("key", resources.getString(R.string.device_id));
            identifier.put("value", bluetoothSensorVehicle.getIdentifier());
            list.add(identifier);

            HashMap<String, String> deviceType = new HashMap<>();
            deviceType.put("key", resources.getString(R.string.type));
            deviceType.put("value", bluetoothSensorVehicle.getDeviceType());
            list.add(deviceType);

            HashMap<String, String> address = new HashMap<>();
            address.put("key", resources.getString(R.string.address));
            // The address and last-date rows are built now but added only after the loop, so they
            // end up last in the list.
            address.put("value", "");

            HashMap<String, String> lastEventLogDate = new HashMap<>();
            lastEventLogDate.put("key", resources.getString(R.string.last_signal_date));
            lastEventLogDate.put("value", "");

            // With no sensor values, only the name, identifier and type rows are posted; the date
            // and address rows are left out.
            if (bluetoothSensorVehicle.getSensorValues() == null) {
                observableList.postValue(list);
                return;
            }

            // The latest date starts from a fixed early value, and the date row shows it formatted
            // until a later valid time replaces it.
            Date date = new Date(3600000);
            lastEventLogDate.put("value", simpleDateFormat.format(date));

            for (BluetoothSensorValue item : bluetoothSensorVehicle.getSensorValues()) {

                // Address and last signal date come from the most recent sensor value
                if (item.getLastEventLogTime() != null) {
                    try {
                        Date itemDate = sdf.parse(item.getLastEventLogTime());

                        // Only a time strictly later than the best one so far wins. For example,
                        // with times 10:00 and 09:00 in that order, the 10:00 item sets the row
                        // and the 09:00 item is skipped. A winning item with a null address keeps
                        // the address from an earlier winner.
                        if (itemDate != null && itemDate.after(date)) {
                            if (item.getAddress() != null) {
                                address.put("value", item.getAddress());
                            }

                            lastEventLogDate.put("value", simpleDateFormat.format(itemDate));
                            date = itemDate;
                        }
                    } catch (ParseException e) {
                        // unparseable dates are skipped
                    }
                }

                if (item.getSensorCode() == null) {
                    continue;
                }

                // Codes are matched ignoring case, and unknown codes add no row. Each matching
                // item adds its own row, so two battery values give two battery rows. A null
                // sensor value shows as an empty string.
                if (item.getSensorCode().equalsIgnoreCase("battery")) {
                    HashMap<String, String> battery  = new HashMap<>();
                    battery.put("key", resources.getString(R.string.battery) + " " + "(%)");
                    battery.put("value", (item.getSensorValue() != null) ? item.getSensorValue() : "");
                    list.add(battery);
                } else if (item.getSensorCode().equalsIgnoreCase("temperature")) {
                    HashMap<String, String> temperature  = new HashMap<>();
                    temperature.put("key", resources.getString(R.string.temperature) + " " + "(\u00b0C)");
                    temperature.put("value", (item.getSensorValue() != null) ? item.getSensorValue() : "");
                    list.add(temperature);
                } else if (item.getSensorCode().equalsIgnoreCase("humidity")) {
                    HashMap<String, String> humidity  = new HashMap<>();
                    humidity.put("key", resources.getString(R.string.humidity) + " " + "(%RH)");
                    humidity.put("value", (item.getSensorValue() != null) ? item.getSensorValue() : "");
                    list.add(humidity);
                } else if (item.getSensorCode().equalsIgnoreCase("gsensor")) {
                    HashMap<String, String> g = new HashMap<>();
                    g.put("key", "G" + resources.getString(R.string.sensor));
                    g.put("value", (item.getSensorValue() != null) ? item.getSensorValue() : "");
                    list.add(g);
                }
            }

            // Appended after all sensor rows, so the last signal date comes second to last and the
            // address last.
            list.add(lastEventLogDate);
            list.add(address);

            observableList.postValue(list);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown stops new tasks from being accepted but lets a queued conversion finish.
        executor.shutdown();
    }
}
