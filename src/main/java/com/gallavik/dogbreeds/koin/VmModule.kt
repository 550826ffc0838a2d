/*
 * Declares the Koin graph for the feed. The singles are built once, on first request, and each
 * get() is resolved by its parameter type. FeedViewModel is created per ViewModel owner through
 * viewModel.
 */
package com.gallavik.dogbreeds.koin

import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.domain.interactor.FeedInteractor
import com.gallavik.dogbreeds.domain.repository.FeedRepository
import com.gallavik.dogbreeds.presentation.mapper.BreedsFirebaseDataMapper
import com.gallavik.dogbreeds.presentation.tools.FirestoreManager
import com.gallavik.dogbreeds.vm.FeedViewModel
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * One BreedsFirestoreData is shared: FirestoreManager fills it, FeedRepository builds previews
 * from it.
 */
val vmModule = module {
    // Locale.getDefault().language is read once, when this single is first built. A later change
    // of device language does not reach it while the process lives.
    single { BreedsFirestoreData(Locale.getDefault().language) }
    single { BreedsFirebaseDataMapper() }
    single { FirestoreManager(androidContext(), get(), get()) }
    single { FeedRepository(get(), get()) }
    single { FeedInteractor(get()) }
    viewModel { FeedViewModel(get()) }
}
