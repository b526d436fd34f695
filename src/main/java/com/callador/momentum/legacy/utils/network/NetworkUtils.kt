/*
 * Checks connectivity through DosUtils and returns the result; when it reports no network, it
 * first shows a cancelable attention dialog with an OK button. A null context returns false with
 * no check and no dialog.
 */
package com.callador.momentum.legacy.utils.network

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.R

class NetworkUtils
{
	
	companion object
	{
		
		@JvmStatic
		fun isNetworkAvailable(
			context: Context?
		): Boolean =
			context?.let {
				// apply shows the dialog as a side effect and then passes the same Boolean on to
				// the if.
				if (!DosUtils.isNetworkAvailable(it).apply{
						if (!this){
							AlertDialog.Builder(it)
								.setTitle(it.resources.getString(R.string.globals_attention))
								.setPositiveButton(it.resources.getString(R.string.globals_ok), null)
								.setCancelable(true)
								.setMessage(it.resources.getString(R.string.globals_errorConnection))
								.show()
						}
					}) return false
				
				else return true
				
			}?:false
	}
	
	
}
