package app.notification
