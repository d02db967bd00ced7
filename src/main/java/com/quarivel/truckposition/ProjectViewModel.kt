/*
 * An empty ViewModel that has no state or behaviour of its own.
 */
package com.quarivel.truckposition

import androidx.lifecycle.ViewModel

class ProjectViewModel : ViewModel() {

}
