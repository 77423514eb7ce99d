/*
 * A ViewModel holding one live-data object plus service and repository fields that stay null until
 * something sets them.
 */
package com.galbetra.presentation.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import data.Repository;

import core.Service;

public final class ChallengeViewModel extends ViewModel {

    public final f0_2 liveData = new f0_2();

    public Service scrambleGenerator;

    public Service challengeStore;

    public Service moveHistory;

    public Repository repository;

}
