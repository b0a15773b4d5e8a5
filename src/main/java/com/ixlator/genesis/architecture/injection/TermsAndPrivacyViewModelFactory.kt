/*
 * Supplies Koin with a new TermsAndPrivacyViewModel on each call. It has no dependencies and no
 * parameters, so one stateless object serves as the definition.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.termsprivacy.TermsAndPrivacyViewModel
import org.koin.core.parameter.ParameterList

object TermsAndPrivacyViewModelFactory : (ParameterList) -> TermsAndPrivacyViewModel {

    override fun invoke(it: ParameterList): TermsAndPrivacyViewModel =
        TermsAndPrivacyViewModel()

}
