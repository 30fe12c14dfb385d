package com.lanvenix.pospos.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.smartcard.SmartCardDevice
import com.lanvenix.pospos.smartcard.SmartCardMessage
import com.lanvenix.pospos.smartcard.ThaiSmartCard

class DialogMemberFragment : DialogFragment() {

    val mFragment = this

    var mActivity: Activity? = null

    private var mCardDevice: SmartCardDevice? = null
    private var mThaiSmartCard: ThaiSmartCard? = null
    private var mCardPersonalInfo: ThaiSmartCard.PersonalInformation? = null
    private var mBitmap: Bitmap? = null

    private var mIsRunning = false
    private var mIsShowLoading = false
    private var mSmartCardOnReady = false

    // Polls the card reader once a second and reports insert/detach through progress updates
    inner class RunnerAsyncTask : AsyncTask<String, Int, String>() {

        override fun doInBackground(vararg params: String): String {

            mIsRunning = false
            while (!isCancelled) {

                try {
                    // One poll per second; an exception here or below is swallowed and the loop
                    // carries on until cancelled.
                    Thread.sleep(1000)

                    // While a read is in progress, polling skips the card, so one insertion is
                    // never read twice.
                    if (mCardDevice != null && !mIsRunning) {
                        mThaiSmartCard = ThaiSmartCard(mCardDevice)
                        mCardDevice!!.atr
                        val cardPresent = mCardDevice!!.cardInsertState
                        if (cardPresent == SmartCardMessage.CardPresentState.JUST_INSERT) {

                            // Set before publishing so that onProgressUpdate shows the loading
                            // view while the card is read; reset to false afterwards so the next
                            // update shows the result.
                            mIsRunning = true
                            publishProgress()

                            mCardPersonalInfo = mThaiSmartCard!!.personalInformation
                            mBitmap = mThaiSmartCard!!.personalPicture

                            mIsRunning = false
                            publishProgress()
                        } else if (cardPresent == SmartCardMessage.CardPresentState.JUST_DETACH) {
                            mThaiSmartCard = null
                            mCardPersonalInfo = null
                            mBitmap = null

                            mIsRunning = false
                            publishProgress()
                        }
                    } else if (mCardDevice == null) {
                        mSmartCardOnReady = false
                        binding.cardReaderButton1.setBackgroundResource(R.drawable.style_button_border_gray)
                        binding.cardReaderButton1.setImageResource(R.drawable.ic_card_reader_gray)
                        binding.cardReaderButton2.setBackgroundResource(R.drawable.style_button_border_gray)
                        binding.cardReaderButton2.setImageResource(R.drawable.ic_card_reader_gray)

                        initialCardReader()
                    }
                } catch (e: Exception) {
                }
            }
            return "Task completed"
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            if (mIsRunning && !mIsShowLoading) {
                mIsShowLoading = true
                binding.loadingTextview.visibility = View.VISIBLE
                Util.showLoading(mFragment as DialogFragment, binding.loading as View)
            } else if (!mIsRunning && mCardPersonalInfo != null) {
                showCardResult()
            } else Util.showToast(mActivity as? AppCompatActivity, "Please insert card first", true)
        }
    }

    companion object {

        fun newInstance(isWithEcommerce: Boolean?): DialogMemberFragment {
            val frag = DialogMemberFragment()
            val args = Bundle()
            // A null flag leaves the key out of the arguments entirely.
            isWithEcommerce?.let { args.putBoolean("isWithEcommerce", it) }

            frag.arguments = args
            return frag
        }
    }
}
