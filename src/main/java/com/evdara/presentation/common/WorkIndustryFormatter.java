package com.evdara.presentation.common;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.evdara.model.ChildrenCount;

import es.inmovens.badi.R;

/**
 * Maps work industry ids to names. The table is built from resources in the constructor, so names
 * keep the language active at that time.
 */
public class WorkIndustryFormatter {

  private Context context;

  private final SparseArrayCompat<String> industryNames;

  public WorkIndustryFormatter(Context context) {
    this.context = context;
    this.industryNames = new SparseArrayCompat<String>();
    populateIndustries();
  }

  private String resolveString(int id) {
    return context.getString(id);
  }

  private void populateIndustries() {
    // Id 0 uses the same literal as the fallback in getIndustryName. An id of 0 and an unknown id
    // therefore give the same text.
    industryNames.put(0, "Not specified");
    industryNames.put(1, resolveString(R.string.work_industry_beauty));
    industryNames.put(2, resolveString(R.string.work_industry_business_and_management));
    industryNames.put(3, resolveString(R.string.work_industry_charity));
    industryNames.put(4, resolveString(R.string.work_industry_creative_arts_and_design));
    industryNames.put(5, resolveString(R.string.work_industry_customer_service));
    industryNames.put(6, resolveString(R.string.work_industry_education));
    industryNames.put(7, resolveString(R.string.work_industry_entertainment));
    industryNames.put(8, resolveString(R.string.work_industry_finance));
    industryNames.put(9, resolveString(R.string.work_industry_health));
    industryNames.put(10, resolveString(R.string.work_industry_hr));
    industryNames.put(11, resolveString(R.string.work_industry_it));
    industryNames.put(12, resolveString(R.string.work_industry_marketing));
    industryNames.put(13, resolveString(R.string.work_industry_public_services));
    industryNames.put(14, resolveString(R.string.work_industry_law));
    industryNames.put(15, resolveString(R.string.work_industry_logistics));
    industryNames.put(16, resolveString(R.string.work_industry_real_state));
    industryNames.put(17, resolveString(R.string.work_industry_research_and_development));
    industryNames.put(18, resolveString(R.string.work_industry_retail));
    industryNames.put(19, resolveString(R.string.work_industry_sales));
    industryNames.put(20, resolveString(R.string.work_industry_tourism));
    industryNames.put(21, resolveString(R.string.work_industry_communication));
    industryNames.put(22, resolveString(R.string.work_industry_other));
  }

  /**
   * Formats the specified occupation into a human readable string.
   * 
   * @param childrenCount the occupation to display
   * 
   * @return the formatted string
   */
  public String formatWorkIndustry(ChildrenCount childrenCount) {
    // The getCount() value is used as the industry id.
    Integer choiceCount = childrenCount.getCount();
    // Ids missing from the table resolve to "Not specified" rather than null.
    CharSequence industry = getIndustryName(choiceCount);
    return context.getString(R.string.works_in_work_industry, industry);
  }

  /**
   * Retrieve the id associated to the specified industry name. If the industry
   * is not found, 0 is returned.
   * 
   * @param industryName the name to match
   * 
   * @return the associated id or 0, if the name is not found
   */
  public int getIndustryId(String industryName) {
    return find(industryNames, industryName);
  }

  private int find(SparseArrayCompat<String> sga, String value) {
    int found = 0;
    for (int i = 0; i < sga.size(); i++) {
      if (value.equals(sga.get(i))) {
        found = sga.keyAt(i);
      }
    }
    return found;
  }

  /**
   * Retrieves the industry name associated to the specified id.
   * 
   * @param id the internal id to resolve
   * 
   * @return the industry name associated, or a default "Not specified"
   */
  public String getIndustryName(Integer id) {
    // Ids 0 through 22 are mapped. Any other id returns the "Not specified" default.
    return industryNames.get(id, "Not specified");
  }

  /**
   * Retrieve the industry name located at the specified index.
   * 
   * @param index the index to resolve
   * 
   * @return the name located at the specified index
   */
  public String getIndustryNameAt(int index) {
    // The index is a position in ascending key order. Since keys start at 0 with no gaps, index
    // and id currently match; for example, index 5 is id 5.
    return industryNames.valueAt(index);
  }

  /**
   * @return the number of known industries
   */
  public int size() {
    // Currently 23, counting the "Not specified" entry at id 0.
    return industryNames.size();
  }

}
