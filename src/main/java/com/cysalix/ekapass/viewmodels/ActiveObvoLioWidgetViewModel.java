/*
 * ViewModel for an ObvoLio widget that keeps the given insights use case and app bridge, plus one
 * mutable flow seeded with an ObvoLioWidgetState built from 0.
 */
package com.cysalix.ekapass.viewmodels;

import flowfactory.FlowFactory;

import androidx.lifecycle.ViewModel;

import stateflow.MutableValueFlow;

import checks.ParameterChecks;

import app.base.AppBridge;

import insights.InsightsUseCase;
import insights.DefaultInsightsUseCase;

import obvolio.ObvoLioWidgetState;

public final class ActiveObvoLioWidgetViewModel extends ViewModel {

	public final InsightsUseCase repository;
	public final AppBridge appBridge;
	public final MutableValueFlow state;
	public final MutableValueFlow uiState;

	public ActiveObvoLioWidgetViewModel(DefaultInsightsUseCase repository,
			AppBridge appBridge) {
		// Only appBridge is checked here; repository is stored without a null check.
		ParameterChecks.checkNotNull(appBridge, "appBridge");
		this.repository = repository;
		this.appBridge = appBridge;
		// Both state and uiState point at this single flow, so updates made through state are what
		// uiState readers see.
		MutableValueFlow initial = FlowFactory.mutableFlow(new ObvoLioWidgetState(0));
		this.state = initial;
		this.uiState = initial;
	}
}
