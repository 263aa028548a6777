/*
 * Lists runtime test settings with the same key, text and default layout as ProductFeature. Every
 * key starts with test_setting., which keeps these entries apart from product flag keys when both
 * are stored in the same preferences file. The portal options are independent booleans, so nothing
 * here stops several of them being enabled together.
 */
package com.evdara.data.behavior

/**
 * Test settings that can be configured at runtime.
 */
enum class TestSetting(
    override val key: String,
    private val title: String,
    private val description: String,
    private val enabledByDefault: Boolean = false
) : FeatureFlag {

    /**
     * One of the two settings with enabledByDefault true, so it reads true until a stored value
     * says otherwise.
     */
    DEBUG_API_FEATURES(
        key = "test_setting.debug_api_features",
        title = "Enable API remote config (DEBUG Builds)",
        description = "Enable reading feature flags from API (Flipper) on debug builds",
        enabledByDefault = true
    ),

    /**
     * Also on by default; the remaining settings fall back to the false constructor default.
     */
    USE_STAGING_PORTAL(
        key = "test_setting.use_staging_portal",
        title = "Staging portal",
        description = "Use staging REST endpoint",
        enabledByDefault = true
    ),

    USE_ATENEA_PORTAL(
        key = "test_setting.use_atenea_portal",
        title = "Atenea portal",
        description = "Use Atenea squad REST endpoint"
    ),

    USE_ARES_PORTAL(
        key = "test_setting.use_ares_portal",
        title = "Ares portal",
        description = "Use Ares squad DSE REST endpoint"
    ),

    USE_TOUTATIS_PORTAL(
        key = "test_setting.use_toutatis_portal",
        title = "Toutatis portal",
        description = "Use Toutatis squad DSE REST endpoint"
    ),

    USE_NEMESIS_PORTAL(
        key = "test_setting.use_nemesis_portal",
        title = "Nemesis portal",
        description = "Use Nemesis squad DSE REST endpoint"
    ),

    USE_INFRA_PORTAL(
        key = "test_setting.use_infra_portal",
        title = "Infra portal",
        description = "Use Infra DSE REST endpoint"
    ),

    USE_QA_PORTAL(
        key = "test_setting.use_qa_portal",
        title = "QA portal",
        description = "Use QA DSE REST endpoint"
    );

    override val defaultValue: Boolean
        get() = enabledByDefault
}
