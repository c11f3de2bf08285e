package com.draleto.accessapp.prod.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draleto.accessapp.prod.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Counts down the seconds after which the result screen closes by itself.
 */
class OperationResultViewModel @Inject constructor() : ViewModel() {
    private val _secondsLeft = MutableStateFlow(0)
    val secondsLeft = _secondsLeft.asStateFlow()

    val countDownFinished = SingleLiveEvent<Boolean>()

    private var job: Job? = null

    /**
     * Zero or less means the screen stays until closed.
     */
    fun startCountDown(seconds: Int) {
        if (seconds <= 0 || job != null) return
        job = viewModelScope.launch {
            for (left in seconds downTo 1) {
                _secondsLeft.value = left
                delay(1000L)
            }
            _secondsLeft.value = 0
            countDownFinished.value = true
        }
    }
}
