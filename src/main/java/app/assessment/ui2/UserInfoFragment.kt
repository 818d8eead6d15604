/*
 * Collects a patient's name, date of birth and gender before an assessment starts. Values are
 * prefilled from a JSON patient_info argument parsed with Gson, and gender codes M, F and O become
 * localized labels. The date of birth comes from a DatePickerDialog and is stored as
 * year-month-day with zero-padded parts through onDateSelected. Gender item clicks go to
 * ItemClickHandler with this fragment, and the start button runs ActionRunner with this fragment
 * and 21. dateOfBirth, gender and workflowId are kept on the fragment, and submitAnswer and
 * setLoading do nothing here.
 */
package app.assessment.ui2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.abha.ui2.ItemClickHandler
import app.base.StringResources
import com.cysalix.eka.R.layout as LayoutIds
import app.jalletor.ActionRunner
import app.util2.CoreUtils
import bindings.CowinOtpBinding
import com.google.gson.Gson
import com.cysalix.eka.engagement.assessment.model.request.PatientInfo
import datepicker.DatePickerListener
import java.util.Calendar

class UserInfoFragment : AssessmentBaseFragment() ,DatePickerListener{

    /**
     * Bound to the view inflated from fragment_sa_user_info, so that layout must contain every
     * view this binding exposes.
     */
    lateinit var binding: CowinOtpBinding
    var gender: String? =null
    var dateOfBirth: String? = null
    /**
     * Read from the "wflow_id" argument and null when it is absent.
     */
    var workflowId: String? = null
    var patientInfo: PatientInfo? = null

    init {
        // Reads the current date once; the values are not kept
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun submitAnswer() {

    }

    override fun setLoading(b: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        val view=layoutInflater.inflate(LayoutIds.fragment_sa_user_info,container,false)
        binding= CowinOtpBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workflowId = arguments?.getString("wflow_id")
        arguments?.getString("patient_info")?.let{
            // Malformed JSON makes Gson throw here, and a missing argument leaves patientInfo null
            // and the fields empty.
            patientInfo= Gson().fromJson(it, PatientInfo::class.java)
        }
        // Called after the arguments are read and before the views are filled.
        notifyListener()
        patientInfo?.let {
            dateOfBirth = it.dob
            // Overwritten just below: M, F and O are kept, and any other code becomes an empty
            // string with a blank field.
            gender = it.gender
            binding.nameEditText.setText(it.name)
            binding.dobEditText.setText(it.dob)
            binding.genderInputAutoComplete.setText(
                when(it.gender){
                    "M"->{
                        gender="M"
                        getString(StringResources.male)

                    }
                    "F"->{
                        gender = "F"
                        getString(StringResources.female)
                    }
                    "O"->{
                        gender= "O"
                        getString(StringResources.other)
                    }
                    else-> {
                        gender =""
                        ""
                    }
                }
            )
        }
        binding.startButton.setText(getString(StringResources.start_assessment))
        binding.startButton.visibility=View.VISIBLE
        binding.startButton.setOnClickListener { ActionRunner(this, 21)() }
        binding.dobEditText.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker always opens on today's date, not on a prefilled date of birth, and the
            // month it passes is zero-based.
            DatePickerDialog(requireActivity(), { _, year, month, day -> onDateSelected(year, month, day) },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        val dropDownOptions = mutableListOf<String>()
        // Offers only male and female, although a prefilled O still shows the other label.
        val options = arrayOf(
            getString(StringResources.male),
            getString(StringResources.female))
        dropDownOptions.addAll(options.toList())
        val chooseDropAdapter=  ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, dropDownOptions)
        binding.genderInputAutoComplete.setAdapter(chooseDropAdapter)
        binding.genderInputAutoComplete.setOnClickListener {
            binding.genderInputAutoComplete.showDropDown()
        }
        binding.genderInputAutoComplete.setOnItemClickListener(ItemClickHandler(this, 4))
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Month is zero-based, so month+1 is used. Single-digit parts go through
        // CoreUtils.appendInt with "0", and other parts use toString, so month index 11 gives "12"
        // and day 25 gives "25".
        val dobDate = "$year-" + (if ((month+1) < 10) { CoreUtils.appendInt(month+1,"0") } else { (month+1).toString()  }) + "-" + (if (dayOfMonth < 10) { CoreUtils.appendInt(dayOfMonth,"0") } else { dayOfMonth.toString()  })
        dateOfBirth = dobDate
        binding.dobEditText.setText(dobDate)
        // Clears any error shown on the date field once a date is chosen.
        binding.dobInput.error=null
    }
}
