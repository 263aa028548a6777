/*
 * Turns a RoomPreferences into gender and occupation strings plus ages, built only through create;
 * each string starts at a catch-all value and narrows only on a match.
 */
package com.evdara.data.remote.entity;

import com.evdara.model.RoomPreferences;

public class RoomPreferencesRequest {

	public String gender;
	public String occupation;

	public Integer min_age;
	public Integer max_age;

	/**
	 * A null preferences throws NullPointerException at the first getter call.
	 */
	private RoomPreferencesRequest(RoomPreferences preferences) {

		// When biological sex is not any but the gender is neither male nor female, gender stays
		// "any".
		this.gender = "any";
		if (!preferences.getBiologicalSex().isAny()) {
			if(preferences.getBiologicalSex().getGender().isMale()){
                this.gender = "male";
            }else if(preferences.getBiologicalSex().getGender().isFemale()){
				this.gender = "female";
            }
		}

		// Same fallback as gender: an occupation that is neither student nor worker keeps
		// "worker_and_student".
		this.occupation = "worker_and_student";
		if(!preferences.getOccupation().isWorkerAndStudent()){
			if(preferences.getOccupation().getOccupation().isStudent()) {
                this.occupation = "student";
            }else if(preferences.getOccupation().getOccupation().isWorker()){
                this.occupation = "worker";
            }
		}

		// Ages are copied as returned, with no range or ordering check.
		this.min_age = preferences.getAges().getMinAge();
		this.max_age = preferences.getAges().getMaxAge();
	}

	public static RoomPreferencesRequest create(RoomPreferences preferences) {
		return new RoomPreferencesRequest(preferences);
	}
}
