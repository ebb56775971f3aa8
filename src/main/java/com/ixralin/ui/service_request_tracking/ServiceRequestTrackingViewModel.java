/*
 * Loads service request records of the selected tracking type and enriches them through three
 * chained requests: the record list, then the vehicle tree, then brand and model properties for
 * the vehicles found. isLoading is set when a fetch starts and cleared when the chain ends. From
 * the second stage on, every ending, whether by error, empty result or success, posts the records
 * it already has, so records are shown without vehicle data rather than lost. requestCount guards
 * the first stage and the identity of pendingRecords guards the later two, so only the newest
 * fetch publishes. setToken must be called before fetching, as every request sends the token.
 */
package com.ixralin.ui.service_request_tracking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralin.enums.ServiceRequestTrackingType;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.BaseWebServiceResponse;
import com.ixralin.pojos.VehicleProperty;
import com.ixralin.pojos.VehicleTreeResponse;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.pojos.sm.SRVSerialNo;
import com.ixralin.utils.VehicleTreeHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServiceRequestTrackingViewModel extends ViewModel
{
	private String token;
	private NetworkManager networkManager;
	private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
	private final MutableLiveData<String> message = new MutableLiveData<>();
	private final MutableLiveData<List<SRVRecord>> srvRecordList = new MutableLiveData<>();
	/**
	 * Counts fetches started; each first-stage callback compares the id it captured against this
	 * to detect that a newer fetch has begun.
	 */
	private int requestCount;
	/**
	 * Records of the fetch now in progress; later-stage callbacks compare their own list to this
	 * by reference and return if it differs.
	 */
	private List<SRVRecord> pendingRecords;

	private ServiceRequestTrackingType type = ServiceRequestTrackingType.ACTIVE;

	LiveData<Boolean> getLoading()
	{
		return isLoading;
	}

	LiveData<String> getMessage()
	{
		return message;
	}

	LiveData<List<SRVRecord>> getSRVRecordList()
	{
		return srvRecordList;
	}

	void setToken(String token)
	{
		this.token = token;
	}

	/**
	 * Changing the type refetches at once, so the token must already be set.
	 */
	void setServiceRequestTrackingType(ServiceRequestTrackingType type)
	{
		this.type = type;
		fetchServiceRequestTrackingList();
	}

	void fetchServiceRequestTrackingList()
	{
		isLoading.setValue(true);
		// Example: fetch 1 is running when the type changes and fetch 2 raises the count to 2;
		// fetch 1's callbacks then see 1 != 2 and drop their result.
		final int requestId = ++requestCount;
		// Clearing this makes vehicle and property callbacks of any earlier chain stale, even if
		// they arrive before this fetch's first response.
		pendingRecords = null;
		networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
		networkManager.getServiceRequestTrackingList(token, type.getId(), new Callback<BaseWebServiceResponse<List<SRVRecord>>>()
		{
			@Override
			public void success(BaseWebServiceResponse<List<SRVRecord>> listBaseWebServiceResponse, Response response)
			{
				// A stale response must not touch isLoading, message or the list, or it could hide
				// the spinner or overwrite newer data.
				if (requestId != requestCount)
				{
					return;
				}
				if (!listBaseWebServiceResponse.isSuccess())
				{
					isLoading.postValue(false);
					message.postValue(listBaseWebServiceResponse.getMessage());
					return;
				}

				List<SRVRecord> srvRecords = listBaseWebServiceResponse.getResult();
				if (srvRecords != null && srvRecords.size() > 0)
				{
					// Stored before the next stage starts so that its callbacks can recognise
					// themselves as current.
					pendingRecords = srvRecords;
					fetchVehicleList(srvRecords);
				}
				else
				{
					// An empty list is posted rather than nothing, so observers replace any rows
					// left from a previous type.
					srvRecordList.postValue(new ArrayList<>());
					isLoading.postValue(false);
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				if (requestId != requestCount)
				{
					return;
				}
				isLoading.postValue(false);
				message.postValue(error.getLocalizedMessage() == null ? error.getMessage() : error.getLocalizedMessage());
			}
		});
	}

	/**
	 * Second stage: flattens the vehicle tree with VehicleTreeHelper and goes on to properties
	 * only when at least one vehicle results; otherwise the records are published as they are.
	 */
	private void fetchVehicleList(final List<SRVRecord> srvRecords)
	{
		networkManager = NetworkManager.get();
		networkManager.getVehicleTree(token, new Callback<BaseResponse<List<VehicleTreeResponse>>>()
		{
			@Override
			public void success(BaseResponse<List<VehicleTreeResponse>> listBaseResponse, Response response)
			{
				if (srvRecords != pendingRecords)
				{
					return;
				}
				if (!listBaseResponse.isSuccess())
				{
					// A failed tree request still publishes the records, with the server's message
					// shown beside them.
					srvRecordList.postValue(srvRecords);
					isLoading.postValue(false);
					message.postValue(listBaseResponse.getMessage());
					return;
				}

				List<VehicleTreeResponse> treeResponseList = listBaseResponse.getResult();
				if (treeResponseList != null && treeResponseList.size() != 0)
				{
					VehicleTreeHelper vehicleTreeHelper = new VehicleTreeHelper();
					vehicleTreeHelper.findVehicleListFromVehicleTree(treeResponseList);

					final List<VehicleTreeVehicle> vehicles = vehicleTreeHelper.getVehicleList();
					if (vehicles.size() > 0)
					{
						fetchVehicleProperties(srvRecords, vehicles);
					}
					else
					{
						srvRecordList.postValue(srvRecords);
						isLoading.postValue(false);
					}
				}
				else
				{
					srvRecordList.postValue(srvRecords);
					isLoading.postValue(false);
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				if (srvRecords != pendingRecords)
				{
					return;
				}
				srvRecordList.postValue(srvRecords);
				isLoading.postValue(false);
				message.postValue(error.getLocalizedMessage() == null ? error.getMessage() : error.getLocalizedMessage());
			}
		});
	}

	/**
	 * Third stage: asks for properties of every vehicle id, copies brand and model onto matching
	 * vehicles, then attaches to each record the vehicles whose network id appears in its serial
	 * numbers. It reuses the NetworkManager that fetchVehicleList stored.
	 */
	private void fetchVehicleProperties(final List<SRVRecord> srvRecords, final List<VehicleTreeVehicle> vehicles)
	{
		List<Long> vehicleMuIds = new ArrayList<>();
		for (VehicleTreeVehicle vehicle : vehicles)
		{
			vehicleMuIds.add(vehicle.getId());
		}

		networkManager.getVehicleProperties(token, vehicleMuIds, new Callback<BaseWebServiceResponse<List<VehicleProperty>>>()
		{
			@Override
			public void success(BaseWebServiceResponse<List<VehicleProperty>> listBaseWebServiceResponse, Response response)
			{
				if (srvRecords != pendingRecords)
				{
					return;
				}
				if (!listBaseWebServiceResponse.isSuccess())
				{
					srvRecordList.postValue(srvRecords);
					isLoading.postValue(false);
					message.postValue(listBaseWebServiceResponse.getMessage());
					return;
				}

				List<VehicleProperty> properties = listBaseWebServiceResponse.getResult();
				if (properties == null || properties.size() == 0)
				{
					srvRecordList.postValue(srvRecords);
					isLoading.postValue(false);
					return;
				}

				// Matches each vehicle to a property by vehicle id against the property's mu id;
				// vehicles with no match keep their brand and model unchanged.
				for (VehicleTreeVehicle vehicle : vehicles)
				{
					for (VehicleProperty property :properties)
					{
						if (vehicle.getId() == property.getMuId())
						{
							vehicle.setBrand(property.getBrandName());
							vehicle.setModel(property.getModelName());
						}
					}
				}

				// Vehicle objects are shared across records, so status is written on the same
				// instance that any other record holding that vehicle also refers to.
				for (SRVRecord srvRecord : srvRecords)
				{
					List<SRVSerialNo> srvSerialNoList = srvRecord.getSerialNoList();
					List<VehicleTreeVehicle> srvVehicles = new ArrayList<>();

					for (VehicleTreeVehicle vehicle : vehicles)
					{
						for (SRVSerialNo serialNo : srvSerialNoList)
						{
							if (serialNo.getNetworkId().equals(vehicle.getNetworkId()))
							{
								vehicle.setStatus(serialNo.getStatus());
								srvVehicles.add(vehicle);
							}
						}
					}

					// A record with no matching vehicle keeps whatever vehicle list it already
					// had.
					if (srvVehicles.size() > 0)
					{
						srvRecord.setVehicleList(srvVehicles);
					}
				}

				srvRecordList.postValue(srvRecords);
				isLoading.postValue(false);
			}

			@Override
			public void failure(RetrofitError error)
			{
				if (srvRecords != pendingRecords)
				{
					return;
				}
				srvRecordList.postValue(srvRecords);
				isLoading.postValue(false);
				message.postValue(error.getLocalizedMessage() == null ? error.getMessage() : error.getLocalizedMessage());
			}
		});
	}
}
