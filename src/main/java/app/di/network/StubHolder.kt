package app.di.network

class StubHolder
