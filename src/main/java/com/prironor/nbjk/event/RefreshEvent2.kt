package com.prironor.nbjk.event

/**
 * Carries nothing: the exam-place list reloads with its current filters.
 */
class RefreshEvent2
