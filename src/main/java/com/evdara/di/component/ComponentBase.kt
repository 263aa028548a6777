/*
 * Empty marker interface that each feature component interface here extends.
 */
package com.evdara.di.component

interface ComponentBase
