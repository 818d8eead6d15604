/*
 * ViewModel holding an insights use case, a trend repository it creates itself, and one mutable
 * state flow seeded with LabPackagesState.Initial and published under two fields.
 */
package com.cysalix.eka.files.components.packages;

import flowfactory.FlowFactory;

import androidx.lifecycle.ViewModel;

import stateflow.MutableValueFlow;

import trends.TrendRepository;

import insights.InsightsUseCase;
import insights.DefaultInsightsUseCase;

public final class LabTestPackagesViewModel extends ViewModel {
	public final InsightsUseCase insightsUseCase;
	public final TrendRepository trendRepository;
	public final MutableValueFlow state;
	public final MutableValueFlow uiState;

	public LabTestPackagesViewModel(DefaultInsightsUseCase repository) {
		this.insightsUseCase = repository;
		// Built here rather than passed in, so each ViewModel instance gets its own repository.
		this.trendRepository = new TrendRepository();
		this.state = FlowFactory.mutableFlow(labpackages.LabPackagesState.Initial.INSTANCE);
		// Exposed to the UI as the same flow instance
		this.uiState = this.state;
	}
}
