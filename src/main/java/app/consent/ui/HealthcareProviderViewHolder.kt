package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import bindings.InviteDoctorBinding

/** One healthcare provider row of CowinListAdapter (mode 0), with its linked records list. */
class HealthcareProviderViewHolder(val adapter: CowinListAdapter, val binding: InviteDoctorBinding) :
    RecyclerView.ViewHolder(binding.root)
