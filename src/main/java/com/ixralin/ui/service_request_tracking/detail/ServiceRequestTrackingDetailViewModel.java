/*
 * Fetches the accessories of one vehicle by mu id and exposes the result through LiveData for the
 * detail activity. Only accessories marked selected are kept, as their value strings. An empty
 * response and a response with no selected accessories both post the no_accessory marker message
 * instead of a list. The activity clears the list after opening it, so the same result is not
 * delivered again.
 */
package com.ixralin.ui.service_request_tracking.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseWebServiceResponse;
import com.ixralin.pojos.VehicleAccessory;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServiceRequestTrackingDetailViewModel extends ViewModel
{
	private String token;
	/**
	 * One NetworkManager serves every request for the life of this view model.
	 */
	private final NetworkManager networkManager;
	private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
	private final MutableLiveData<String> message = new MutableLiveData<>();
	private final MutableLiveData<List<String>> accessoryList = new MutableLiveData<>();

	public ServiceRequestTrackingDetailViewModel()
	{
		networkManager = NetworkManager.get();
	}

	LiveData<Boolean> getLoading()
	{
		return isLoading;
	}

	LiveData<String> getMessage()
	{
		return message;
	}

	LiveData<List<String>> getAccessoryList()
	{
		return accessoryList;
	}

	/**
	 * Uses setValue, so it must be called on the main thread; observers then receive null and
	 * ignore it.
	 */
	void clearAccessoryList()
	{
		accessoryList.setValue(null);
	}

	void setToken(String token)
	{
		this.token = token;
	}

	/**
	 * Example: three accessories with only the second selected give a one-item list holding its
	 * value. With none selected, or none returned, the no_accessory marker is posted instead.
	 */
	void fetchAccessories(long muId)
	{
		isLoading.setValue(true);
		networkManager.getVehicleAccessories(token, muId, new Callback<BaseWebServiceResponse<List<VehicleAccessory>>>()
		{
			@Override
			public void success(BaseWebServiceResponse<List<VehicleAccessory>> listBaseWebServiceResponse, Response response)
			{
				if (!listBaseWebServiceResponse.isSuccess())
				{
					isLoading.postValue(false);
					message.postValue(listBaseWebServiceResponse.getMessage());
					return;
				}

				List<VehicleAccessory> accessories = listBaseWebServiceResponse.getResult();
				if (accessories != null && accessories.size() != 0)
				{
					List<String> accessories2 = new ArrayList<>();
					for (VehicleAccessory accessory : accessories)
					{
						if (accessory.isSelected())
						{
							accessories2.add(accessory.getValue());
						}
					}

					// Loading is cleared before the result is posted in every branch, so the
					// spinner hides whether a list or a message follows.
					isLoading.postValue(false);

					if (accessories2.size() > 0)
					{
						accessoryList.postValue(accessories2);
					}
					else
					{
						message.postValue("no_accessory");
					}
				}
				else
				{
					isLoading.postValue(false);
					message.postValue("no_accessory");
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				isLoading.postValue(false);
				// The localized message is preferred, and the plain message is used when none is
				// localized.
				message.postValue(error.getLocalizedMessage() == null ? error.getMessage() : error.getLocalizedMessage());
			}
		});
	}
}
