package app.profile3
